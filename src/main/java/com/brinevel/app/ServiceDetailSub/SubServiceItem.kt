package com.brinevel.app.ServiceDetailSub

import com.brinevel.app.ServiceDetailsNew.ServicesItems
import java.io.Serializable

/** One service tile of the services list (an entry of a group's "data"); handed to screens under "DATA". */
class SubServiceItem : Serializable {
    /**
     * Everything here, the group included, must stay Serializable, because the whole item travels
     * under "DATA".
     */
    var service_id: String = ""
    var service_name: String = ""
    var service_image: String = ""
    var bbps: String = ""
    var report_title: String = ""
    var report_url: String = ""
    var report_is_static: String = ""
    /** A bundled drawable for tiles that have no service_image; 0 when there is none. */
    var image: Int = 0
    /** The group the tile belongs to. */
    var servicesItems: ServicesItems = ServicesItems()
}
