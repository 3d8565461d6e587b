/*
 * Declares a public final class with no fields or methods.
 */
package com.telnoto.altum;

public final class AltumApp_ComponentTreeDeps {
}
