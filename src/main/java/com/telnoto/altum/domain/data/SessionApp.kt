/*
 * Mutable Session holding both tokens.
 */
package com.telnoto.altum.domain.data

import com.telnoto.core.domain.data.Session

data class SessionApp(override var token: String, override var refreshToken: String) : Session {

    /**
     * Copies the fields of any Session, so later reassignments stay local.
     */
    constructor(session: Session) : this(session.token, session.refreshToken)
}
