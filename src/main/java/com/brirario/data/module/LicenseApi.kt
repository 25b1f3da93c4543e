/*
 * Fetches a license from attain-license/, with each map entry sent as one query parameter.
 */
package com.brirario.data.module

import com.brirario.data.entity.auth.LicenceResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap
import rx.Observable

interface LicenseApi {
    @GET(value = "attain-license/")
    fun attainLicense(@QueryMap params: Map<String, String>): Observable<LicenceResponse>
}
