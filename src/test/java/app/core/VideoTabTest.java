package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milavia.mango.video.entity.Video;
import com.milavia.mango.video.sdk.VideoSdk;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    @Test
    public void theTabListsTheFeedPlaysThePageInViewAndTogglesPraise() throws Exception {
        HttpServer server = serve("/videos", base -> "[{\"id\":\"a\",\"url\":\"" + base + "/a.mp4\",\"likes\":12345,\"duration\":30},"
                + "{\"id\":\"b\",\"url\":\"" + base + "/b.mp4\",\"likes\":7,\"duration\":90}]");
        String base = baseOf(server);
        try {
            VideoSdk.feedUrl = base + "/videos";
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new VideoTabFragment()).commitNow();
            RecyclerView list = null;
            for (int i = 0; i < 500 && (list == null || list.getChildCount() == 0); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                View frame = activity.findViewById(com.app.booster.R.id.video_frame_layout);
                list = frame == null ? null : findList(frame);
            }
            VideoAdapter adapter = (VideoAdapter) list.getAdapter();
            assertEquals(2, adapter.getItemCount());

            VideoAdapter.VideoViewHolder page = (VideoAdapter.VideoViewHolder) list.getChildViewHolder(list.getChildAt(0));
            assertEquals("1.2w", page.likeView.getText().toString());
            assertEquals(View.VISIBLE, page.wallpaperView.getVisibility());
            assertTrue(page.videoView.isPlaying());

            page.likeView.performClick();
            assertTrue(adapter.getItem(0).like);
            page.likeView.performClick();
            assertFalse(adapter.getItem(0).like);
        } finally {
            server.stop(0);
        }
    }

    /** A page rebound to another video before its play URL comes back keeps the other video's URL. */
    @Test
    public void aLatePlayUrlStaysOffAPageReboundToAnotherVideo() throws Exception {
        HttpServer server = serve("/videos/b", base -> base + "/b.mp4");
        String base = baseOf(server);
        try {
            VideoSdk.feedUrl = base + "/videos";
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            VideoAdapter adapter = new VideoAdapter(activity, null);
            adapter.append(Arrays.asList(new Video("a", base + "/a.mp4", 1, 30, false),
                    new Video("b", null, 1, 30, false), new Video("c", base + "/c.mp4", 1, 30, false)));
            VideoAdapter.VideoViewHolder page =
                    (VideoAdapter.VideoViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(page, 1);
            adapter.onBindViewHolder(page, 2);
            for (int i = 0; i < 500 && adapter.getItem(1).playUrl == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(base + "/b.mp4", adapter.getItem(1).playUrl);
            assertEquals(base + "/c.mp4", shadowOf((VideoView) page.videoView.getChildAt(0)).getVideoURIString());
        } finally {
            server.stop(0);
        }
    }

    /** A started local server answering the path with the body made from its own base URL. */
    private static HttpServer serve(String path, java.util.function.Function<String, String> bodyOfBase) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = baseOf(server);
        server.createContext(path, exchange -> {
            byte[] body = bodyOfBase.apply(base).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String baseOf(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
