/*
 * Generic listener contract: onFinish receives a value of type T, and onError receives a
 * Throwable.
 */
package br.com.bravodex.issuergp.data.model

interface Callback<T> {

    fun onFinish(data: T)

    fun onError(throwable: Throwable)

}
