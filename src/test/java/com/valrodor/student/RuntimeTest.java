package com.valrodor.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.telvodex.commonlibrary.utils.ExampleIntercepter;
import com.telvodex.commonlibrary.utils.Utility;
import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel;
import com.telvodex.commonlibrary.view_models.FactoryViewModel;
import com.telvodex.commonlibrary.view_models.NotesViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The runtime the jobs rest on: the network-bound resource, the host interceptor, the view-model factory. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class RuntimeTest {
    @Rule
    public StudentAppRule app = new StudentAppRule().with("data/homeworklist.json", "[{\"assignmentId\":\"h1\"}]");

    private List<String> statuses() {
        DownloadFIleInfoViewModel model = ViewModelProviders.of(app.activity).get(DownloadFIleInfoViewModel.class);
        List<String> seen = new ArrayList<>();
        model.getHomework(app.activity, Utility.generateHeader(app.activity, model), "u1", "r1").observe(app.activity, r ->
                seen.add(r.status + " " + r.resultSource + " " + r.responseCode + " " + r.requestId));
        app.idle();
        return seen;
    }

    @Test
    public void resourceEmitsLoadingThenTheTableThenTheServerOrItsError() {
        app.login(0);
        assertEquals("[102 null 0 r1, 100 DB 0 r1, 100 Network 0 r1]", statuses().toString());
        app.token = "expired-token";
        app.login(0);
        assertEquals("[102 null 0 r1, 100 DB 0 r1, 101 Network 401 r1]", statuses().toString());
    }

    @Test
    public void interceptorSendsRequestsToTheHostLastSet() throws Exception {
        System.clearProperty(ExampleIntercepter.SERVER_PROPERTY);
        ExampleIntercepter intercepter = ExampleIntercepter.getIntercepter().get();
        intercepter.setInterceptor(app.server.baseUrl());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(intercepter).build();
        try (Response response = client.newCall(new Request.Builder().url("http://localhost/ACEApi/api/v1/account/getapplicationbuildversion").build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.request().url().toString().startsWith(app.server.baseUrl()));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void viewModelFactoryGivesTheAppsViewModelsOnly() throws Exception {
        Field field = app.activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getDeclaredField("viewModelFactory");
        field.setAccessible(true);
        FactoryViewModel factory = (FactoryViewModel) field.get(app.activity.getSupportFragmentManager().findFragmentById(R.id.container));
        assertTrue(factory.create(NotesViewModel.class) instanceof NotesViewModel);
        factory.create(ViewModel.class);
    }
}
