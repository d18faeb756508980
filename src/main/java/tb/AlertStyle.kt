package tb

/** How an alert banner looks: background, icon, icon tint and text colour resources. */
enum class AlertStyle(val backgroundColor: Int, val icon: Int, val iconColor: Int, val textColor: Int) {
    ERROR(android.R.color.holo_red_dark, android.R.drawable.ic_dialog_alert, android.R.color.white, android.R.color.white),
    INFO(android.R.color.holo_blue_dark, android.R.drawable.ic_dialog_info, android.R.color.white, android.R.color.white)
}
