/*
 * Calls each library's public calls against its stand-in, under Robolectric, and prints what came
 * back or the error path it ended in: hstticketimperva against stubs/ticketserver's
 * TicketServerStub (loopback, TLS), logconsumer against a log folder of the Robolectric app, with
 * WorkManager run on a direct executor (androidx.work:work-testing is not served).
 *
 * Run (README): mvn -B -q test -Dtest=LibrariesExample -Dsurefire.failIfNoSpecifiedTests=false
 *
 * This is no test: it asserts nothing, and the default test run skips it.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import br.com.bravodex.hstoauth2client.core.HSTOAuth2Client;
import br.com.bravodex.hstoauth2client.data.storage.InMemoryTokenStorageProvider;
import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2Interceptor;
import br.com.bravodex.hstoauth2client.interceptor.HstOAuth2InterceptorSettings;
import br.com.bravodex.hstticketimperva.core.HstImpervaSettings;
import br.com.bravodex.hstticketimperva.core.HstTicketImperva;
import br.com.bravodex.hstticketimperva.data.TokenStorageProvider;
import br.com.bravodex.hstticketimperva.interceptor.HstTicketImpervaInterceptor;
import br.com.bravodex.hstticketimperva.models.TokenImperva;
import br.com.bravodex.logconsumer.core.LCM;
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorker;
import br.com.bravodex.logconsumer.core.worker.WorkerRuntimeSettings;
import br.com.bravodex.logconsumer.data.model.LCMSettings;
import br.com.bravodex.logconsumer.util.HSTLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import ticketserver.TicketServerStub;

@RunWith(RobolectricTestRunner.class)
public class LibrariesExample {

    @Test
    public void run() throws Exception {
        ticket();
        logs(RuntimeEnvironment.getApplication());
        oauth2();
    }

    /** hstticketimperva: getAccessToken and HstTicketImpervaInterceptor against the ticket stand-in. */
    private static void ticket() throws Exception {
        try (TicketServerStub server = new TicketServerStub().register("wallet", "0341")) {
            OkHttpClient client = server.trustingClient();
            HstImpervaSettings settings = settings(server, "0341");

            String first = HstTicketImperva.INSTANCE.getAccessToken(settings, null, client, null);
            String second = HstTicketImperva.INSTANCE.getAccessToken(settings, null, client, null);
            System.out.println("[ticket] getAccessToken: " + first);
            System.out.println("[ticket] again (reused: " + first.equals(second) + "): " + second
                    + "; tickets issued: " + server.getTicketsIssued());

            try {
                // Its own storage: the default one holds the 0341 ticket, which would be reused.
                HstTicketImperva.INSTANCE.getAccessToken(settings(server, "9999"), new Storage(), client,
                        () -> {
                            System.out.println("[ticket]   failed try for institution 9999");
                            return kotlin.Unit.INSTANCE;
                        });
            } catch (Exception e) {
                System.out.println("[ticket] unknown institution: " + e.getMessage());
            }

            OkHttpClient api = client.newBuilder()
                    .addInterceptor(new HstTicketImpervaInterceptor(settings, null, client, null)).build();
            try (Response response = api.newCall(new Request.Builder().url(server.url("/cards?id=7")).build()).execute()) {
                System.out.println("[ticket] interceptor: server saw " + last(server) + " (answered " + response.code() + ")");
            }
            OkHttpClient failing = client.newBuilder()
                    .addInterceptor(new HstTicketImpervaInterceptor(settings(server, "9999"), new Storage(), client, null)).build();
            try (Response response = failing.newCall(new Request.Builder().url(server.url("/cards")).build()).execute()) {
                System.out.println("[ticket] interceptor, unknown institution: " + response.code() + " "
                        + response.message() + " " + response.body().string());
            }
        }
    }

    private static HstImpervaSettings settings(TicketServerStub server, String institution) {
        return new HstImpervaSettings(server.urlBase(), "wallet", institution, "ctpvt", "v1", 10 * 60 * 1000, 10000, 3);
    }

    /** A one-slot token store, like the library's in-memory default. */
    private static final class Storage implements TokenStorageProvider {
        private TokenImperva token;

        @Override public void updateLastToken(TokenImperva token) { this.token = token; }
        @Override public TokenImperva getLastToken() { return token; }
        @Override public void deleteLastToken() { token = null; }
    }

    private static String last(TicketServerStub server) {
        return server.getRequests().get(server.getRequests().size() - 1);
    }

    /** logconsumer: HSTLog, LCM.updateParamsLcm, LCM.initialize, and LogMonitorWorker under WorkManager. */
    private static void logs(Context context) {
        File dir = new File(context.getFilesDir(), "logs");
        HSTLog.INSTANCE.initialize("example-device", "app", null, dir.getPath(), 1, 2);
        for (int i = 0; i < 12; i++) {
            HSTLog.INSTANCE.d("Example", "entry " + i + " " + "x".repeat(150));
        }
        HSTLog.INSTANCE.e("Example", "something failed", new IllegalStateException("boom"));
        String[] files = dir.list();
        Arrays.sort(files);
        for (String name : files) {
            System.out.println("[logs] HSTLog wrote " + name + " (" + new File(dir, name).length() + " bytes)");
        }

        LCM.updateParamsLcm(Map.of("deviceId", "42", "instCode", "0341"));
        System.out.println("[logs] LCM.updateParamsLcm stored: " + WorkerRuntimeSettings.INSTANCE.getMap());

        LCM.initialize(context, new LCMSettings(dir, "app.zip", "app", true, null));
        try {
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
            System.out.println("[logs] LCM.initialize: set up");
        } catch (Throwable e) {
            System.out.println("[logs] LCM.initialize (5 s later): " + e + ", caused by " + e.getCause());
        }

        Executor direct = Runnable::run;
        Configuration configuration = new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build();
        // WorkManager.initialize looks up androidx.work's R.bool resource, which isn't here (AAR
        // resources aren't processed): the instance is set up directly, on an in-memory database
        // that may be queried on this thread, as the executor runs everything here.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration, new WorkManagerTaskExecutor(direct), true));
        WorkManager workManager = WorkManager.getInstance(context);
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LogMonitorWorker.class, 15, TimeUnit.MINUTES).build();
        workManager.enqueueUniquePeriodicWork(LogMonitorWorker.class.getName(), ExistingPeriodicWorkPolicy.UPDATE, request);
        try {
            // WorkManager builds the worker through its (Context, WorkerParameters) constructor,
            // which decodes the hidden ClsService base URL.
            System.out.println("[logs] LogMonitorWorker under WorkManager: "
                    + workManager.getWorkInfoById(request.getId()).get().getState());
        } catch (Exception e) {
            System.out.println("[logs] LogMonitorWorker: " + e);
        }
    }

    /** hstoauth2client: getAccessTokenOrNull and HstOAuth2Interceptor. */
    private static void oauth2() {
        // The OAuth server is reached only through hidden values, so it has no stand-in; the
        // settings point at loopback all the same.
        HstOAuth2InterceptorSettings settings = new HstOAuth2InterceptorSettings(
                "https://127.0.0.1:8443/oauth/token", "user", "password", "scope", "client", "secret");
        InMemoryTokenStorageProvider storage = InMemoryTokenStorageProvider.getInstance();
        try {
            System.out.println("[oauth2] getAccessTokenOrNull: "
                    + HSTOAuth2Client.getAccessTokenOrNull(settings, storage, new OkHttpClient()));
        } catch (Throwable e) {
            System.out.println("[oauth2] getAccessTokenOrNull: " + e + (e.getCause() != null ? " caused by " + e.getCause() : ""));
        }
        try {
            new HstOAuth2Interceptor(settings, storage);
            System.out.println("[oauth2] HstOAuth2Interceptor created");
        } catch (Throwable e) {
            System.out.println("[oauth2] HstOAuth2Interceptor: " + e);
        }
    }
}
