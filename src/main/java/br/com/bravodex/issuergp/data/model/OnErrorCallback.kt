/*
 * Listener contract with only a failure method, which takes a Throwable.
 */
package br.com.bravodex.issuergp.data.model

interface OnErrorCallback {

    fun onError(throwable: Throwable)

}
