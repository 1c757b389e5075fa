/*
 * Keeps one logger for the library in a lazily built singleton, starting with a no-op logger until
 * attachLogger swaps it. Reads and writes of the logger share one lock, so a logger attached on
 * one thread is seen by getLogger on another.
 */
package br.com.bravodex.hstoauth2client.core.logger;

public class LoggerManager {
    private static LoggerManager instance;

    private final Object lock = new Object();
    // No-op logger used until one is attached
    private HSTOauth2ClientLogger logger = new HSTOauth2ClientLogger() {
        @Override
        public void i(String tag, String msg) {
        }

        @Override
        public void d(String tag, String msg) {
        }

        @Override
        public void e(String tag, String msg, Throwable tr) {
        }
    };

    private LoggerManager() {
    }

    /**
     * Synchronized so that concurrent first calls cannot build two managers.
     */
    public static synchronized LoggerManager getInstance() {
        if (instance == null) {
            instance = new LoggerManager();
        }
        return instance;
    }

    public void attachLogger(final HSTOauth2ClientLogger logger) {
        synchronized (lock) {
            this.logger = logger;
        }
    }

    public HSTOauth2ClientLogger getLogger() {
        synchronized (lock) {
            return logger;
        }
    }
}
