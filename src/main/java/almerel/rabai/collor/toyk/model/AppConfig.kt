/*
 * Gson target for the "app_config" JSON. @SerializedName maps its snake_case keys, and each field
 * is nullable because any key may be absent.
 */
package almerel.rabai.collor.toyk.model

import com.google.gson.annotations.SerializedName

data class AppConfig(
    @SerializedName("address_3") val address3: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("new_bro_im") val newBroIm: String?,
    @SerializedName("open_view_3") val openView3: Boolean?,
    @SerializedName("start") val start: Boolean?,
    @SerializedName("start_im") val startIm: String?
    )
