/*
 * Declares the remote calls as RxJava types: reads return Single, and writes that bring nothing
 * back return Completable. The novelty, country and company lists take a filter and a page number
 * and return a PaginatedList. The id lists and graph companies come unpaged. Every domain type is
 * an interface, so an implementation picks the concrete classes.
 */
package com.telnoto.core.client

import android.net.Uri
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
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ApiClient {
    /**
     * Trades Credentials, a user and password, for a Session holding both a token and a refresh
     * token.
     */
    fun login(credentials: Credentials): Single<Session>
    /**
     * Takes the refresh token of an earlier Session and returns a whole new Session, not just a
     * token.
     */
    fun refreshToken(refreshToken: String): Single<Session>
    /**
     * Push token registration and removal only signal completion or error.
     */
    fun addPushToken(token: String): Completable
    fun deletePushToken(token: String): Completable
    fun getProfile(): Single<Profile>
    fun updateProfile(profile: Profile): Completable
    fun deleteProfile(): Completable
    /**
     * Takes a Uri to an image, unlike selectAvatar, which picks one of getAvatars by id.
     */
    fun updateAvatar(uri: Uri): Completable
    fun getInvoices(): Single<List<Invoice>>
    fun getAvatars(): Single<List<Avatar>>
    fun selectAvatar(id: String): Completable
    fun getNovelty(id: String): Single<Novelty>
    fun getNoveltyCategories(): Single<List<Category>>
    fun getFaqs(): Single<List<Faq>>
    fun getGlossary(): Single<List<GlossaryTerm>>
    fun getHome(): Single<Home>
    fun sendSurveyVote(id: String): Completable
    fun getCountry(id: String): Single<Country>
    fun getCountryContinents(): Single<List<Continent>>
    /**
     * Takes the wanted favourite state, not a toggle, as does setCompanyFavorite.
     */
    fun setCountryFavorite(id: String, favorite: Boolean): Completable
    /**
     * Returns a plain List for one country, not a page.
     */
    fun getCompaniesSample(countryId: String): Single<List<Company>>
    fun getCompany(id: String): Single<Company>
    fun getIndustries(): Single<List<Industry>>
    fun setCompanyFavorite(id: String, favorite: Boolean): Completable
    fun getConfig(): Single<Config>
    fun registerEvent(event: Event): Completable
    fun getNovelties(filter: NoveltiesFilter, page: Int): Single<PaginatedList<Novelty>>
    fun getCountries(filter: CountriesFilter, page: Int): Single<PaginatedList<Country>>
    fun getCompanies(filter: CompaniesFilter, page: Int): Single<PaginatedList<Company>>
    /**
     * Same filter as getCompanies but unpaged, and each GraphCompany has only an id, a name and
     * coordinates.
     */
    fun getGraphCompanies(filter: CompaniesFilter): Single<List<GraphCompany>>
    fun getCountryIds(): Single<List<CountryId>>
    /**
     * Unlike getCountryIds, this takes a query, which may be null.
     */
    fun getCompanyIds(query: String?): Single<List<CompanyId>>
}
