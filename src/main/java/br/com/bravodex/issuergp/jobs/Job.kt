/*
 * Gathers validators in a per-job builder and runs them in insertion order before handing the job
 * back.
 */
package br.com.bravodex.issuergp.jobs

import br.com.bravodex.issuergp.validators.ValidatorIssuerGooglePay

/**
 * Job abstrato que acumula validadores a serem verificados antes da execução.
 */
abstract class Job {

    abstract fun execute(): Any?

    data class ValidatorBuilder(private val validators: MutableList<ValidatorIssuerGooglePay> = mutableListOf(),
                                private var job: Job) {

        fun addValidator(validatorIssuerGooglePay: ValidatorIssuerGooglePay) = apply {
            validators.add(validatorIssuerGooglePay)
        }

        fun valid(): Job {
            validators.forEach {
                it.valid()
            }
            return job
        }
    }

    private val builder = ValidatorBuilder(job = this)

    /**
     * This returns the builder rather than the Job, so chained calls add to the same list without
     * running anything.
     */
    fun addValidator(validatorIssuerGooglePay: ValidatorIssuerGooglePay) = builder.addValidator(validatorIssuerGooglePay)

    /**
     * Adiciona o validador, valida todos os validadores injetados e retorna este Job
     */
    fun addValidatorAndExec(validator: ValidatorIssuerGooglePay): Job {
        addValidator(validator)
        // This reruns every validator added so far, so three calls perform 1+2+3 = 6 checks.
        builder.valid()
        return this
    }
}
