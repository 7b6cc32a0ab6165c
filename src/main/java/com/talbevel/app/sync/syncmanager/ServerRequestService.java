/*
 * Base for the paged list services. A subclass names its path, builds the form body in setInput
 * from entityDTO and moduleType, gives the Gson type and, in onResponse, moves the cursor held in
 * entityDTO. execute posts the body, reads the answer into response and then calls onResponse, so
 * the worker getters return the parsed answer of the last good run. One instance holds one request
 * and one answer.
 */
package com.talbevel.app.sync.syncmanager;

import android.content.Context;

import com.google.gson.Gson;
import com.talbevel.app.sync.interfaces.INetworkService;
import com.talbevel.app.sync.interfaces.ISyncWorkerService;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A form POST to SERVICE_URL + the service's path whose JSON answer Gson reads into the service's
 * response type.
 */
public abstract class ServerRequestService implements INetworkService, ISyncWorkerService {

    /**
     * Used for both the connect and the read timeout, here and by FileDownloadService: 15 seconds
     * each.
     */
    public static final int TIMEOUT_MILLIS = 15000;

    public Object entityDTO;
    public String moduleType = "";
    // The form-encoded request setInput builds.
    public String input = "";
    /**
     * Set by execute from the parsed answer; worker subscribers read it through getWorkerReponse.
     */
    public Object response;

    // The type Gson reads the answer into, the one the subscribers cast to.
    protected abstract Class<?> getResponseType();

    // Called after a good answer.
    protected abstract void onResponse();

    // The request needs no context.
    @Override
    public void setContext(Context context) {
    }

    @Override
    public void setEntityDTO(Object entityDTO) {
        this.entityDTO = entityDTO;
    }

    @Override
    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    // Lists are about no single entity.
    @Override
    public String getEntityId() {
        return null;
    }

    @Override
    public String getworkerEntityID() {
        return getEntityId();
    }

    @Override
    public String getWorkerServiceName() {
        return getServiceName();
    }

    @Override
    public Object getWorkerReponse() {
        return response;
    }

    // name=value pairs, URL-encoded.
    protected static String form(String... pairs) {
        StringBuilder body = new StringBuilder();
        // Arguments go name then value, so the count must be even or the last name throws
        // ArrayIndexOutOfBoundsException; e.g. form("a", "x y", "b", "1") gives a=x+y&b=1.
        for (int i = 0; i < pairs.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            // Only the value is encoded; a name is written as given, and a null value throws in
            // URLEncoder.encode.
            body.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
        }
        return body.toString();
    }

    @Override
    public boolean execute() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ApplicationConstantBase.SERVICE_URL + getServiceName()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(input.getBytes(StandardCharsets.UTF_8));
            }
            // Any status but 200 counts as a failure and the body is not read, so response and the
            // cursor in entityDTO stay as they were.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                response = new Gson().fromJson(reader, getResponseType());
            }
            // onResponse runs after parsing so it can read response; if it throws, execute returns
            // false although response is already set.
            onResponse();
            return true;
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
