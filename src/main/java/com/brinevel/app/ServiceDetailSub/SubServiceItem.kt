package com.brinevel.app.ServiceDetailSub

import com.brinevel.app.ServiceDetailsNew.ServicesItems
import java.io.Serializable

/** One service tile of a services group, handed to the tile's screen under "DATA". */
class SubServiceItem : Serializable {
    var service_id: String = ""
    var service_name: String = ""
    var service_image: String = ""
    var bbps: String = ""
    var report_title: String = ""
    var report_url: String = ""
    var report_is_static: String = ""
    var image: Int = 0
    var servicesItems: ServicesItems = ServicesItems()
}
