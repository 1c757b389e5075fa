/*
 * Groups what a Tap and Pay provisioning flow needs for one Activity: the client, the operations
 * service, the wallet-id use case, a logger and optional error handlers. Each constructor argument
 * is exposed unchanged as an internal property. Callers can pass only the activity, or supply
 * replacements for any dependency.
 */
package br.com.bravodex.issuergp.providers

import android.app.Activity
import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.data.service.GpOperationsImpl
import br.com.bravodex.issuergp.data.service.GpOperationsService
import br.com.bravodex.issuergp.usecases.GetGoogleWalletIdUseCase
import br.com.bravodex.issuergp.util.IGpLog
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient

internal class ProvisioningProvider(
    activity: Activity,
    logger: IGpLog? = IGpLog,
    client: TapAndPayClient = TapAndPay.getClient(activity),
    service: GpOperationsService = GpOperationsImpl,
    onErrorCallback: OnErrorCallback? = null,
    onError: ((Throwable) -> Unit)? = null,
    getWalletIdUseCase: GetGoogleWalletIdUseCase = GetGoogleWalletIdUseCase(activity),
) {
    internal val activity: Activity = activity

    internal val logger: IGpLog? = logger

    internal val client: TapAndPayClient = client

    internal val service: GpOperationsService = service

    internal val onErrorCallback: OnErrorCallback? = onErrorCallback

    internal val onError: ((Throwable) -> Unit)? = onError

    internal val getWalletIdUseCase: GetGoogleWalletIdUseCase = getWalletIdUseCase
}
