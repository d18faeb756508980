package app.ui

import app.form.ContactEdit
import com.renlatra.almetor.profile.model.User

/** The account details of [user] with the phone number of [edit] being edited. */
fun AccountDetailsState(user: User, edit: ContactEdit) = AccountDetailsState(user, Edits(phoneNumber = edit.phone))
