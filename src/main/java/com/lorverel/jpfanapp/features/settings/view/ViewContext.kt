/*
 * Empty interface with no members, so implementing classes need provide nothing.
 */
package com.lorverel.jpfanapp.features.settings.view

interface ViewContext {
}
