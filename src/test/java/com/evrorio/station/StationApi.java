package com.evrorio.station;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evrorio.station.activities.HomeActivity;
import com.evrorio.station.activities.SplashActivity;
import com.evrorio.station.preferences.PrefUtils;
import com.evrorio.station.utils.AppConstants;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The station API for tests, as a rule: around each test it serves stubs/db.json as json-server
 * does (an object at /name, the item of a list at /name/{id}) on this machine, and points the app
 * at it.
 */
public class StationApi extends ExternalResource {

    public final MockWebServer server = new MockWebServer();
    /** When not 200, every call answers this status. */
    public int status = 200;
    /** What the API serves, read from stubs/db.json; a test may change it before the app calls. */
    public final JsonObject db;

    public StationApi() {
        try (FileReader reader = new FileReader("stubs/db.json")) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                JsonElement body = find(request.getRequestUrl().encodedPath().substring(1));
                if (status != 200 || body == null) return new MockResponse().setResponseCode(status != 200 ? status : 404);
                return new MockResponse().setBody(body.toString());
            }
        });
    }

    @Override
    protected void before() throws IOException {
        server.start();
        AppConstants.BASE_URL = server.url("/").toString();
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the API answers at path, such as "schedules/7"; null where it has nothing. */
    private JsonElement find(String path) {
        String[] parts = path.split("/");
        JsonElement body = db.get(parts[0]);
        if (parts.length > 1 && body != null) {
            JsonElement item = null;
            for (JsonElement element : body.getAsJsonArray()) {
                if (element.getAsJsonObject().get("id").getAsString().equals(parts[1])) item = element;
            }
            body = item;
        }
        return body;
    }

    /** The body at path, parsed as the app parses it. */
    public <T> T body(String path, Class<T> type) {
        return new Gson().fromJson(find(path), type);
    }

    /** Runs the main looper, where the API callbacks arrive, until done holds (ten seconds at most). */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the API calls did not answer in time", done.getAsBoolean());
    }

    /**
     * Does the host's part of a start: opens SplashActivity, runs it until its calls have stored the
     * local news and it has started HomeActivity, then opens that HomeActivity.
     */
    public static HomeActivity openHomeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> splash.isFinishing() && PrefUtils.getLocalNewsKhFromSP(RuntimeEnvironment.getApplication()) != null);
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }
}
