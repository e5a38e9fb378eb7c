package com.brinevel.app.ServiceDetailsNew

import java.io.Serializable

/** One group of the services list: its id, title and its "data" array as JSON text. */
class ServicesItems : Serializable {
    var id: String = ""
    var name: String = ""
    /**
     * This is JSON array text; the default is an empty string, not "[]".
     */
    var data: String = ""
}
