package com.oblatec.tsnet;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;

/** Base of the job tests: each test runs against a fresh backend stand-in, which the app's tsnet.server points at. */
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.startForApp();
    }

    @After
    public void stopBackend() throws Exception {
        // Requests the app still has pending are drained before the backend stops, so every test
        // starts from a quiet app.
        AppDriver.drainRequests();
        server.stop();
    }
}
