package app.login

import com.google.gson.JsonElement

/** The details answer as Gson reads it: LoginResultObserver takes it as a JsonElement. */
typealias EkoResponse = JsonElement
