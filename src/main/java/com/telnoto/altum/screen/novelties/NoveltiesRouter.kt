/*
 * Navigation calls from the novelties list: to its filter, or to one novelty's detail by id.
 */
package com.telnoto.altum.screen.novelties

interface NoveltiesRouter {
    fun goToFilter()
    fun goToNoveltyDetail(id: String)
}
