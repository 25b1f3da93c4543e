package com.brirario.data.module

import com.brirario.data.entity.auth.LicenceResponse
import retrofit2.b.f
import retrofit2.b.u
import rx.e_2

/**
 * Query parameters are passed as a name to value map.
 */
interface LicenseApi {
    @f(a = "attain-license/")
    fun attainLicense(@u params: Map<String, String>): e_2<LicenceResponse>
}
