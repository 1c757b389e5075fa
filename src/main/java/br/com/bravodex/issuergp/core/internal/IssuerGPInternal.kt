/*
 * Acts as the internal entry point that pairs each SDK operation with a job and a provider built
 * from its arguments. init stores an IssuerGpInstance built from the application context. Every
 * job except the availability check gets an SdkInitializerValidator before it runs. Queries report
 * through a Callback. The provisioning operations pass their error handlers to
 * ProvisioningProvider and also call those handlers for anything thrown while validating or
 * starting the job.
 */
package br.com.bravodex.issuergp.core.internal

import android.app.Activity
import android.app.Application
import android.content.Context

import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.jobs.ContainsTokenJob
import br.com.bravodex.issuergp.jobs.ExecuteProvisioningJob
import br.com.bravodex.issuergp.jobs.ExecuteProvisioningOfEncryptedCardJob
import br.com.bravodex.issuergp.jobs.GetTokensJob
import br.com.bravodex.issuergp.jobs.IsAvailableJob
import br.com.bravodex.issuergp.jobs.IsAvailableProvider
import br.com.bravodex.issuergp.jobs.TokenizeJob
import br.com.bravodex.issuergp.providers.IssuerGpInstance
import br.com.bravodex.issuergp.providers.IssuerGpProvider
import br.com.bravodex.issuergp.providers.ProvisioningProvider
import br.com.bravodex.issuergp.validators.SdkInitializerValidator

internal class IssuerGPInternal {

    fun init(
        context: Context
    ) {
        // Uses the Application itself when given one and otherwise its applicationContext, so a
        // short-lived Activity context is not the one stored.
        val container = if (context is Application) context else context.applicationContext
        IssuerGpProvider.initializeIssuerGp(
            IssuerGpInstance(container)
        )
    }

    fun isAvailable(): Boolean {
        // Unlike the other operations, no validator is attached here.
        return IsAvailableJob(IsAvailableProvider()).execute()
    }

    fun getTokens(context: Context, onResult: Callback<List<GooglePayToken>>) {
        val provider = GetTokensJob.GetTokensProvider(context)
        GetTokensJob(
            provider,
            onResult
        ).addValidatorAndExec(SdkInitializerValidator())
        .execute()
    }

    fun tokenize(
        activity: Activity,
        tokenReferenceId: String,
        provisionInfo: ProvisionInfo,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val provider = ProvisioningProvider(
            activity,
            onError = onError,
        )
        // An exception from validation or execution is caught and passed to onError; with a null
        // onError it is swallowed and the caller sees nothing.
        try {
            // valid() is called before execute, so any exception it raises skips execute and
            // reaches the catch below.
            TokenizeJob(tokenReferenceId, provisionInfo,  provider)
                .addValidator(SdkInitializerValidator())
                .valid()
                .execute()
        } catch (e: Throwable) {
            onError?.invoke(e)
        }
    }

    fun containsToken(
        context: Context,
        panLast4: String,
        cardNetwork: CardNetwork,
        tokenServiceProvider: TokenServiceProvider,
        onResult: Callback<Boolean>
    ) {
        val provider = ContainsTokenJob.ContainsTokenProvider(context)
        ContainsTokenJob(panLast4, cardNetwork, tokenServiceProvider, provider, onResult)
            .addValidatorAndExec(SdkInitializerValidator())
            .execute()
    }

    fun executeProvisioning(
        activity: Activity,
        instCode: String,
        pushReceiptId: String,
        provisionInfo: ProvisionInfo,
        onErrorInterface: OnErrorCallback? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // The provider gets both error forms as well, so a caller may pass a lambda, an
        // OnErrorCallback, or both.
        val provider = ProvisioningProvider(
            activity,
            onError = onError,
            onErrorCallback = onErrorInterface,
        )
        try {
            ExecuteProvisioningJob(pushReceiptId, provisionInfo, instCode, provider)
                .addValidator(SdkInitializerValidator())
                .valid()
                .execute()
        } catch (e: Throwable) {
            // When both handlers are supplied, each receives the same exception, the lambda first.
            onError?.invoke(e)
            onErrorInterface?.onError(e)
        }
    }

    /**
     * Follows the same flow as executeProvisioning, but the job receives an encrypted card string
     * where that one takes a push receipt id.
     */
    fun executeProvisioningOfEncryptedCard(
        activity: Activity,
        instCode: String,
        encryptedCard: String,
        provisionInfo: ProvisionInfo,
        onErrorCallback: OnErrorCallback? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val provider = ProvisioningProvider(
            activity,
            onError = onError,
            onErrorCallback = onErrorCallback,
        )
        try {
            ExecuteProvisioningOfEncryptedCardJob(encryptedCard, provisionInfo, instCode, provider)
                .addValidator(SdkInitializerValidator())
                .valid()
                .execute()
        } catch (e: Throwable) {
            // As above, both optional handlers receive a caught exception, and none is required.
            onError?.invoke(e)
            onErrorCallback?.onError(e)
        }
    }
}
