/*
 * Declares the backend's REST calls as a Retrofit interface. Reads return Single and writes return
 * a Completable that completes on a successful response. Most reads are wrapped in ApiResponse,
 * but login and refresh yield SessionApp directly. Paths are relative to the Retrofit base URL.
 * The companion holds shared path constants and builds absolute chart URLs as plain strings.
 */
package com.telnoto.altum.client.api

import com.telnoto.altum.client.api.data.ApiResponse
import com.telnoto.altum.client.api.data.GraphCountry
import com.telnoto.altum.client.api.data.LoginRequestBody
import com.telnoto.altum.client.api.data.RefreshRequestBody
import com.telnoto.altum.client.api.data.TokenRequestBody
import com.telnoto.altum.domain.data.CategoryApp
import com.telnoto.altum.domain.data.ConfigApp
import com.telnoto.altum.domain.data.FaqApp
import com.telnoto.altum.domain.data.GlossaryTermApp
import com.telnoto.altum.domain.data.NoveltyApp
import com.telnoto.altum.domain.data.SessionApp
import com.telnoto.altum.domain.data.companies.CompanyApp
import com.telnoto.altum.domain.data.companies.CompanyIdApp
import com.telnoto.altum.domain.data.companies.IndustryApp
import com.telnoto.altum.domain.data.countries.ContinentApp
import com.telnoto.altum.domain.data.countries.CountryApp
import com.telnoto.altum.domain.data.countries.CountryIdApp
import com.telnoto.altum.domain.data.surveys.SurveyApp
import com.telnoto.altum.domain.data.user.AvatarApp
import com.telnoto.altum.domain.data.user.InvoiceApp
import com.telnoto.altum.domain.data.user.ProfileApp
import com.telnoto.core.concat
import com.telnoto.core.domain.data.Event

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface RestApiClient {

    /**
     * Credentials go in the body of a POST to the auth path. The returned session is not wrapped
     * in ApiResponse.
     */
    @POST(AUTH_ENDPOINT)
    fun login(@Body body: LoginRequestBody): Single<SessionApp>

    @POST("$AUTH_ENDPOINT/refresh")
    fun refresh(@Body body: RefreshRequestBody): Single<SessionApp>

    @POST(PUSH_ENDPOINT)
    fun addPushToken(@Body body: TokenRequestBody): Completable

    @HTTP(method = "DELETE", path = PUSH_ENDPOINT, hasBody = true)
    fun deletePushToken(@Body body: TokenRequestBody): Completable

    @POST("events")
    fun registerEvent(@Body event: Event): Completable

    /**
     * The annotation gives the Part no name, so the Part must carry its own form-data name and
     * content type. The image is sent as one multipart/form-data body.
     */
    @Multipart
    @POST(USER_IMAGE_ENDPOINT)
    fun updateAvatar(@Part image: MultipartBody.Part): Completable

    @POST("$USER_IMAGE_ENDPOINT/{id}")
    fun selectAvatar(@Path("id") id: String): Completable

    @GET("config")
    fun getConfig(): Single<ApiResponse<ConfigApp>>

    @GET("glossary")
    fun getGlossary(): Single<ApiResponse<List<GlossaryTermApp>>>

    @GET("faqs")
    fun getFaqs(): Single<ApiResponse<List<FaqApp>>>

    @GET("novelties/categories")
    fun getNoveltyCategories(): Single<ApiResponse<List<CategoryApp>>>

    /**
     * Retrofit leaves out null query parameters, so the null defaults switch filters off, while
     * page is always required. For example, getNovelties(query = "x", page = 2) requests
     * novelties?query=x&page=2, with parameters in declaration order.
     */
    @GET("novelties")
    fun getNovelties(
        @Query("tags") tags: String? = null,
        @Query("categories") categories: String? = null,
        @Query("from") from: String? = null,
        @Query("to") to: String? = null,
        @Query("query") query: String? = null,
        @Query("perPage") perPage: Int? = null,
        @Query("page") page: Int
    ): Single<ApiResponse<List<NoveltyApp>>>

    @GET("novelties/{id}")
    fun getNovelty(@Path("id") id: String): Single<ApiResponse<NoveltyApp>>

    @GET("profile")
    fun getProfile(): Single<ApiResponse<ProfileApp>>

    @PUT("profile")
    fun updateProfile(@Body profile: ProfileApp): Completable

    @DELETE("profile")
    fun deleteProfile(): Completable

    @GET("avatars")
    fun getAvatars(): Single<ApiResponse<List<AvatarApp>>>

    @GET("invoices")
    fun getInvoices(): Single<ApiResponse<List<InvoiceApp>>>

    /**
     * There are no defaults here, so every filter must be passed, using null to skip it. Int
     * values are sent as decimal text and favorite as true or false.
     */
    @GET("countries")
    fun getCountries(
        @Query("abortion") abortionValue: Int?,
        @Query("religious") religiousFreedomValue: Int?,
        @Query("continent") continent: String?,
        @Query("favorite") favorite: Boolean?,
        @Query("query") query: String?,
        @Query("page") page: Int
    ): Single<ApiResponse<List<CountryApp>>>

    @GET("countries/random")
    fun getCountriesSample(): Single<ApiResponse<List<CountryApp>>>

    /**
     * Unlike the list endpoints, page is nullable here, so a call may omit paging entirely.
     */
    @GET("countries/dropdown")
    fun getCountryIds(
        @Query("query") query: String?,
        @Query("perPage") perPage: Int?,
        @Query("page") page: Int?
    ): Single<ApiResponse<List<CountryIdApp>>>

    @GET("continents")
    fun getCountryContinents(): Single<ApiResponse<List<ContinentApp>>>

    /**
     * Favorite state is set with POST and cleared with DELETE on the same path. The company pair
     * below follows the same pattern.
     */
    @POST("countries/favorites/{id}")
    fun setCountryFavorite(@Path("id") id: String): Completable

    @DELETE("countries/favorites/{id}")
    fun removeCountryFavorite(@Path("id") id: String): Completable

    @GET("charts/companies")
    fun getGraphCompanies(
        @Query("country") countryId: String?,
        @Query("gics") gicsId: String?,
        @Query("favorite") favorite: Boolean?,
    ): Single<ApiResponse<List<GraphCountry>>>

    @GET("countries/{id}")
    fun getCountry(@Path("id") id: String): Single<ApiResponse<CountryApp>>

    @GET("companies")
    fun getCompanies(
        @Query("country") countryId: String?,
        @Query("gics") gicsId: String?,
        @Query("favorite") favorite: Boolean?,
        @Query("query") query: String?,
        @Query("page") page: Int
    ): Single<ApiResponse<List<CompanyApp>>>

    /**
     * With the null default, the country filter is dropped and the request is just
     * companies/random.
     */
    @GET("companies/random")
    fun getCompaniesSample(@Query("country") countryId: String? = null): Single<ApiResponse<List<CompanyApp>>>

    @GET("companies/dropdown")
    fun getCompanyIds(
        @Query("query") query: String?,
        @Query("perPage") perPage: Int?,
        @Query("page") page: Int?
    ): Single<ApiResponse<List<CompanyIdApp>>>

    @GET("gics")
    fun getIndustries(): Single<ApiResponse<List<IndustryApp>>>

    @GET("companies/{id}")
    fun getCompany(@Path("id") id: String): Single<ApiResponse<CompanyApp>>

    @POST("companies/favorites/{id}")
    fun setCompanyFavorite(@Path("id") id: String): Completable

    @DELETE("companies/favorites/{id}")
    fun removeCompanyFavorite(@Path("id") id: String): Completable

    @GET("polls")
    fun getSurveys(): Single<ApiResponse<List<SurveyApp>>>

    @POST("polls/items/{id}/vote")
    fun sendSurveyVote(@Path("id") id: String): Completable

    companion object {

        const val PUSH_ENDPOINT = "tokens"
        const val AUTH_ENDPOINT = "auth"
        const val USER_IMAGE_ENDPOINT = "avatar"
        const val PATH = "api"

        /**
         * These absolute hosts feed the chart URL builders below, which are built by hand rather
         * than through the Retrofit base URL.
         */
        const val WEB_HOST = "https://web.example"
        const val API_HOST = "https://api.example"
        const val ABORTION_MAP = "$API_HOST/charts/abortion"
        const val RELIGIOUS_FREEDOM_MAP = "$API_HOST/charts/religious-freedom"

        /**
         * compareTo is added only when a second id is given. ("7", "9") gives
         * API_HOST/charts/fertility/7?compareTo=9, and ("7") gives API_HOST/charts/fertility/7.
         */
        fun getCountryFertilityGraph(countryId: String, secondCountryId: String? = null) =
            "$API_HOST/charts/fertility/$countryId${secondCountryId?.let { "?compareTo=$secondCountryId" } ?: ""}"

        fun getReligiousFreedomGraph(countryId: String) =
            "$API_HOST/charts/religion/$countryId"

        fun getIndustryBreachesGraph(industryId: String) =
            "$API_HOST/charts/breach/$industryId"

        fun getIndustryCompliantGraph(industryId: String) =
            "$API_HOST/charts/compliant/$industryId"

        /**
         * Turns each pair into name=value, for example x to 1 becomes x=1. It then passes these to
         * concat with & as the separator and prefixes the result with ?. Values are not encoded
         * here.
         */
        fun String.query(vararg values: Pair<String, String>) =
            "$this?${concat(*values.map { "${it.first}=${it.second}" }.toTypedArray(), separator = "&")}"
    }
}
