package br.com.bravodex.hstoauth2client.core.logger;

/**
 * The logger that the client writes to; LoggerManager holds the one attached.
 */
public abstract class HSTOauth2ClientLogger {

    public abstract void i(String tag, String msg);

    public abstract void d(String tag, String msg);

    public abstract void e(String tag, String msg, Throwable tr);
}
