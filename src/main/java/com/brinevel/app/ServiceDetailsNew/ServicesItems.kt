package com.brinevel.app.ServiceDetailsNew

import java.io.Serializable

/** One services group of the stored services list: its id, title and the raw JSON of its tiles. */
class ServicesItems : Serializable {
    var id: String = ""
    var name: String = ""
    var data: String = ""
}
