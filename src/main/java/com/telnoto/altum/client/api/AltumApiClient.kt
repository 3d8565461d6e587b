/*
 * Implements the app's ApiClient on top of RestApiClient. Each method builds request arguments
 * from domain objects, calls the matching RestApiClient endpoint and passes the result through
 * execute, which is inherited from BaseApiClient. Single results usually get a label naming the
 * call and its arguments. The flatten and flattenPage extensions then unwrap the ApiResponse
 * envelope into plain data or a PaginatedList. getHome runs four requests together, and
 * updateAvatar turns a content Uri into a multipart upload before sending it.
 */
package com.telnoto.altum.client.api

import android.content.Context
import android.net.Uri
import com.telnoto.altum.client.api.data.ApiResponse
import com.telnoto.altum.client.api.data.LoginRequestBody
import com.telnoto.altum.client.api.data.RefreshRequestBody
import com.telnoto.altum.client.api.data.TokenRequestBody
import com.telnoto.altum.domain.data.HomeApp
import com.telnoto.altum.domain.data.user.ProfileApp
import com.telnoto.altum.extension.getFileName
import com.telnoto.altum.extension.getMimeType
import com.telnoto.altum.extension.toApiString
import com.telnoto.altum.extension.toRealFile
import com.telnoto.core.client.ApiClient
import com.telnoto.core.domain.data.Category
import com.telnoto.core.domain.data.Config
import com.telnoto.core.domain.data.Credentials
import com.telnoto.core.domain.data.Event
import com.telnoto.core.domain.data.Home
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.Session
import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.data.companies.CompanyId
import com.telnoto.core.domain.data.companies.GraphCompany
import com.telnoto.core.domain.data.companies.Industry
import com.telnoto.core.domain.data.countries.Continent
import com.telnoto.core.domain.data.countries.CountriesFilter
import com.telnoto.core.domain.data.countries.Country
import com.telnoto.core.domain.data.countries.CountryId
import com.telnoto.core.domain.data.help.Faq
import com.telnoto.core.domain.data.help.GlossaryTerm
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import com.telnoto.core.domain.data.novelties.Novelty
import com.telnoto.core.domain.data.user.Avatar
import com.telnoto.core.domain.data.user.Invoice
import com.telnoto.core.domain.data.user.Profile
import com.telnoto.core.tetraFunction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.buffer
import okio.source
import javax.inject.Inject

/**
 * The injected Context is used only by updateAvatar, to resolve the avatar Uri into a file or an
 * input stream.
 */
@Suppress("CheckResult")
class AltumApiClient @Inject constructor(
    private val context: Context,
    private val restApiClient: RestApiClient,
    private val mockApiClient: MockApiClient
) : BaseApiClient(),
    ApiClient {
    /**
     * Only credentials.user goes into the label. The other credential fields reach only the
     * request body.
     */
    override fun login(credentials: Credentials): Single<Session> =
        execute(
            restApiClient.login(LoginRequestBody.fromCredentials(credentials)),
            "login=${credentials.user}"
        )

    /**
     * The label is a fixed string, so the refresh token itself never appears in it.
     */
    override fun refreshToken(refreshToken: String): Single<Session> =
        execute(restApiClient.refresh(RefreshRequestBody(refreshToken)), "refreshToken")

    /**
     * Completable calls go through the execute overload that takes no label.
     */
    override fun addPushToken(token: String): Completable =
        execute(restApiClient.addPushToken(TokenRequestBody(token)))

    override fun deletePushToken(token: String): Completable =
        execute(restApiClient.deletePushToken(TokenRequestBody(token)))

    /**
     * flatten replaces the ApiResponse with its data field, so subscribers receive the Profile
     * itself.
     */
    override fun getProfile(): Single<Profile> =
        execute(restApiClient.getProfile(), "getProfile").flatten()

    override fun updateProfile(profile: Profile): Completable =
        execute(restApiClient.updateProfile(ProfileApp(profile)))

    override fun deleteProfile(): Completable =
        execute(restApiClient.deleteProfile())

    /**
     * The multipart part is built inside Single.create, so the file work runs on subscription and
     * not when the method is called. Any exception, including the failed non-null assertions
     * below, is sent to onError, so the returned Completable fails instead of throwing.
     */
    override fun updateAvatar(uri: Uri): Completable =
        execute(
            Single.create<MultipartBody.Part> {
                try {
                    // A null result from toRealFile sends the code to the content-resolver branch.
                    val file = uri.toRealFile(context)
                    val mimeType = file?.getMimeType() ?: "image/*"
                    val mediaType = mimeType.toMediaType()
                    // Without a real file the content is read through the content resolver
                    val (requestBody, filename) = file?.let {
                        it.asRequestBody(mediaType) to it.name
                    } ?: run {
                        // A null stream makes the assertion on the next line throw. That exception
                        // is caught and reported through onError. This branch reads the whole
                        // content into memory, and use closes the source afterwards.
                        val inputStream = context.contentResolver.openInputStream(uri)
                        inputStream!!.source().buffer().use { source -> source.readByteArray() }.toRequestBody(
                            mediaType
                        ) to uri.getFileName(
                            context
                        )!!
                    }
                    // The form field name is avatar, and the filename comes from whichever branch
                    // ran.
                    it.onSuccess(MultipartBody.Part.createFormData("avatar", filename, requestBody))
                } catch (e: Exception) {
                    it.onError(e)
                }
            }.flatMapCompletable {
                // The upload starts only after the part was built without error.
                restApiClient.updateAvatar(it)
            })

    override fun getInvoices(): Single<List<Invoice>> =
        execute(restApiClient.getInvoices(), "getInvoices").flatten()

    override fun getAvatars(): Single<List<Avatar>> =
        execute(restApiClient.getAvatars(), "getAvatars").flatten()

    override fun selectAvatar(id: String): Completable =
        execute(restApiClient.selectAvatar(id))

    override fun getNovelty(id: String): Single<Novelty> =
        execute(restApiClient.getNovelty(id), "getNovelty=$id").flatten()

    override fun getNoveltyCategories(): Single<List<Category>> =
        execute(restApiClient.getNoveltyCategories(), "getNoveltyCategories").flatten()

    override fun getFaqs(): Single<List<Faq>> =
        execute(restApiClient.getFaqs(), "getFaqs").flatten()

    override fun getGlossary(): Single<List<GlossaryTerm>> =
        execute(restApiClient.getGlossary(), "getGlossary").flatten()

    /**
     * Each of the four sources turns its own error into an empty list, so a failing section leaves
     * its part of Home empty instead of failing the whole Home. zip emits once all four have
     * succeeded. Only page 0 of novelties is requested, with 5 per page. The combined value's
     * first to fourth fields feed HomeApp in the same order as the sources.
     */
    override fun getHome(): Single<Home> =
        Single.zip(
            execute(
                restApiClient.getNovelties(perPage = 5, page = 0),
                "getNovelties"
            )
                .flatten()
                .onErrorReturn { emptyList() },
            execute(restApiClient.getSurveys(), "getSurveys")
                .flatten()
                .onErrorReturn { emptyList() },
            execute(restApiClient.getCompaniesSample(), "getCompaniesSample")
                .flatten()
                .onErrorReturn { emptyList() },
            execute(restApiClient.getCountriesSample(), "getCountriesSample")
                .flatten()
                .onErrorReturn { emptyList() },
            tetraFunction()
        ).map<Home> { HomeApp(it.first, it.second, it.third, it.fourth) }

    override fun sendSurveyVote(id: String): Completable =
        execute(restApiClient.sendSurveyVote(id))

    override fun getCountry(id: String): Single<Country> =
        execute(restApiClient.getCountry(id), "getCountry=$id").flatten()

    override fun getCountryContinents(): Single<List<Continent>> =
        execute(restApiClient.getCountryContinents(), "getCountryContinents").flatten()

    /**
     * The flag picks one of two endpoints, so favoriting and unfavoriting are separate requests.
     */
    override fun setCountryFavorite(id: String, favorite: Boolean): Completable =
        if (favorite) execute(restApiClient.setCountryFavorite(id))
        else execute(restApiClient.removeCountryFavorite(id))

    override fun getCompaniesSample(countryId: String): Single<List<Company>> =
        execute(
            restApiClient.getCompaniesSample(countryId),
            "getCompaniesSample=$countryId"
        ).flatten()

    override fun getCompany(id: String): Single<Company> =
        execute(restApiClient.getCompany(id), "getCompany=$id").flatten()

    override fun getIndustries(): Single<List<Industry>> =
        execute(restApiClient.getIndustries(), "getIndustries").flatten()

    override fun setCompanyFavorite(id: String, favorite: Boolean): Completable =
        if (favorite) execute(restApiClient.setCompanyFavorite(id))
        else execute(restApiClient.removeCompanyFavorite(id))

    override fun getConfig(): Single<Config> =
        execute(restApiClient.getConfig(), "getConfig").flatten()

    override fun registerEvent(event: Event): Completable =
        execute(restApiClient.registerEvent(event))

    /**
     * Single.just(Unit).flatMap defers building the request until subscription. An exception
     * thrown while converting the filter becomes an error signal, not a throw at call time.
     */
    override fun getNovelties(
        filter: NoveltiesFilter,
        page: Int,
    ): Single<PaginatedList<Novelty>> =
        Single.just(Unit).flatMap {
            // Example: categories A enabled and B disabled give a list holding only A's id. If
            // every category is enabled, takeIf yields null, and that null is what toApiString
            // receives. A null range also passes null to toApiString for both from and to.
            restApiClient.getNovelties(
                tags = filter.tags.toApiString(),
                // Categories are only sent when some of them are disabled
                categories = filter.categories
                    .takeIf { it.any { category -> !category.enabled } }
                    ?.filter { it.enabled }
                    ?.map { category -> category.id }
                    .toApiString(),
                from = filter.range?.first.toApiString(),
                to = filter.range?.second.toApiString(),
                query = filter.search,
                page = page
            ).let { execute(it, "getNovelties=$filter,page=$page") }.flattenPage()
        }

    override fun getCountries(
        filter: CountriesFilter,
        page: Int,
    ): Single<PaginatedList<Country>> =
        Single.just(Unit).flatMap {
            // favorites false becomes null, so only true is ever passed as the favorite argument.
            restApiClient.getCountries(
                abortionValue = filter.abortion,
                religiousFreedomValue = filter.religiousFreedom,
                continent = filter.continent?.id,
                favorite = if (filter.favorites) true else null,
                query = filter.search,
                page = page
            ).let { execute(it, "getCountries=$filter,page=$page") }.flattenPage()
        }

    override fun getCompanies(
        filter: CompaniesFilter,
        page: Int,
    ): Single<PaginatedList<Company>> =
        Single.just(Unit).flatMap {
            // Same shape as getCountries. country and gics contribute only their ids, and
            // favorites false becomes null.
            restApiClient.getCompanies(
                countryId = filter.country?.id,
                gicsId = filter.gics?.id,
                favorite = if (filter.favorites) true else null,
                query = filter.search,
                page = page
            ).let { execute(it, "getCompanies=$filter,page=$page") }.flattenPage()
        }

    /**
     * The response data is a list of elements that each carry companies. These are concatenated in
     * order into one flat list. The page argument is absent, so one request supplies all results.
     */
    override fun getGraphCompanies(filter: CompaniesFilter): Single<List<GraphCompany>> =
        Single.just(Unit).flatMap {
            restApiClient.getGraphCompanies(
                countryId = filter.country?.id,
                gicsId = filter.gics?.id,
                favorite = if (filter.favorites) true else null,
            ).let { execute(it, "getGraphCompanies=$filter") }
                .flatten()
                .map { countries -> countries.flatMap { it.companies } }
        }

    /**
     * One request with perPage 1000 and no page. No further pages are requested, so the list holds
     * only what this single response returns.
     */
    override fun getCountryIds(): Single<List<CountryId>> =
        Single.just(Unit).flatMap {
            restApiClient.getCountryIds(
                query = null,
                perPage = 1000,
                page = null
            ).let { execute(it, "getCountryIds") }.flatten()
        }

    /**
     * A null query is passed through as null. At most this one response of up to 100 per page is
     * requested.
     */
    override fun getCompanyIds(query: String?): Single<List<CompanyId>> =
        Single.just(Unit).flatMap {
            restApiClient.getCompanyIds(
                query = query,
                perPage = 100,
                page = null
            ).let { execute(it, "getCompanyIds=$query") }.flatten()
        }


    /**
     * The bound T : Any means the unwrapped data is typed as non-null.
     */
    private fun <T : Any> Single<out ApiResponse<out T>>.flatten(): Single<T> =
        map { it.data }

    /**
     * hasNextPage is true only when pagination is present and its flag is true. A missing
     * pagination object yields false, so paging stops.
     */
    private fun <T : Any> Single<out ApiResponse<out List<T>>>.flattenPage(): Single<PaginatedList<T>> =
        map {
            PaginatedList(
                hasNextPage = it.pagination?.hasNextPage == true,
                items = it.data
            )
        }
}
