package common

/** The screen a login runs for: the SDK's login screen, which app.login.LoginTask serves. */
typealias LoginHost = com.rentetix.aeps.LoginDetailsV3.LoginV3
