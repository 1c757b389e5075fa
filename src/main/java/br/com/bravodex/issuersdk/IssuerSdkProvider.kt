package br.com.bravodex.issuersdk

import android.app.Application
import android.content.Context

/**
 * ### DESCRIÇÃO
 * Classe para prover o contexto da aplicação;
 * A classe deve ser inicializada na inicialização do aplicativo para funcionálidades utilizarem.
 */
object IssuerSdkProvider {
    /**
     * Volatile lets the unsynchronized context getter see the latest initialize or reset.
     */
    @Volatile
    private var appContext: Context? = null

    /**
     * Retorna o contexo da aplicação.
     */
    val context: Context?
        get() = appContext

    /**
     * Inicializa o contexto com o contexto do aplicativo.
     */
    @JvmStatic
    @Synchronized
    fun initialize(context: Context) {
        // Stores only the application-wide context, so this singleton never keeps a short-lived
        // Activity or Service.
        if (context is Application) appContext = context
        else appContext = context.applicationContext
    }

    /**
     * Limpa o contexto.
     */
    internal fun resetContext() {
        appContext = null
    }
}
