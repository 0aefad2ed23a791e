/*
 * Retrofit description of the common backend endpoints, relative to the base address given to
 * ApiManager.init. Each method returns a cold Observable of the RespRoot envelope, so nothing is
 * sent until subscription and every subscription sends its own request. data may be null even on
 * success.
 */
package com.jz.common.keel.net

import com.jz.common.bean.EnterpriseEquityBean
import com.jz.common.bean.MyRecruitBean
import com.jz.common.bean.UserRightsInfoBean
import com.jz.common.keel.model.dto.UploadFilesNewResultBean
import com.jz.common.keel.model.dto.banner.BannerInfoResult
import com.jz.common.keel.model.dto.promotion.IngressOfMineDto
import com.jz.scaffold.keel.bean.RespRoot
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiOfCommon {
    /**
     * @param positionCodes comma-separated position codes
     */
    @GET("banner/info")
    fun getBannerInfo(@Query("position_code") positionCodes: String): Observable<RespRoot<BannerInfoResult?>>

    @GET("user/rights-info")
    fun getUserRightsInfo(): Observable<RespRoot<UserRightsInfoBean?>>

    @GET("enterprise/equity")
    fun getEnterpriseEquity(): Observable<RespRoot<EnterpriseEquityBean?>>

    /**
     * All four query parameters are always sent, and status goes as the given text.
     */
    @GET("recruit/mine")
    fun getMyRecruit(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("with_total") withTotal: Boolean,
        @Query("status") status: String,
    ): Observable<RespRoot<MyRecruitBean?>>

    @GET("promotion/ingress-of-mine")
    fun getIngressOfMine(): Observable<RespRoot<IngressOfMineDto?>>

    /**
     * dir travels as its own text part, while each files entry keeps the name and media type given
     * when the part was built.
     */
    @Multipart
    @POST("upload/files")
    fun uploadFiles(
        @Part("dir") dir: RequestBody,
        @Part files: List<MultipartBody.Part>,
    ): Observable<RespRoot<UploadFilesNewResultBean?>>
}
