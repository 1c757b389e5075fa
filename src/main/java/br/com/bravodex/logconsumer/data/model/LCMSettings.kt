/*
 * Holds a log file's settings: directory, name and prefix, whether upload may use a mobile
 * network, an optional logger and upload query parameters.
 */
package br.com.bravodex.logconsumer.data.model

import java.io.File
import java.io.Serializable

/**
 * uploadQueryParameters is a var, so it can be replaced after construction.
 */
data class LCMSettings(
    val path: File,
    val filename: String,
    val filenamePrefix: String,
    val shouldUploadOnMobileNetwork: Boolean,
    val lcmLogger: LCMLogger? = null,
    var uploadQueryParameters: Map<String, String> = HashMap(),
): Serializable {

    /**
     * Takes no query parameters and passes an empty map for them.
     */
    constructor(
        path: File,
        filename: String,
        filenamePrefix: String,
        shouldUploadOnMobileNetwork: Boolean,
        lcmLogger: LCMLogger? = null,
    ) : this(path, filename, filenamePrefix, shouldUploadOnMobileNetwork, lcmLogger, emptyMap())
}
