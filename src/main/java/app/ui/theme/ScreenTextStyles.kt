package app.ui.theme

/** The styles the account screens name, from the app's TextStyles. */
val titleTextStyle = TextStyles.headlineLarge.textStyle
val bodyTextStyle = TextStyles.bodyLarge.textStyle
val hintTextStyle = TextStyles.titleSmall.textStyle
val separatorTextStyle = TextStyles.labelLarge.textStyle
