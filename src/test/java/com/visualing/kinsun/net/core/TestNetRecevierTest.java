/*
 * Sends requests through TestNetRecevier to the server that StubServerRunning.ensure returns. It
 * checks that a cached reply is reused until its expiry passes, and that uploaded and
 * key-protected files load back as local files with the expected bytes. It also checks that
 * fromType maps reply text to entity types. Every request goes through send, which blocks until
 * the Answer listener records a success or a failure, and entity builds the posted key-value map.
 */
package com.visualing.kinsun.net.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.network.wrap.OssResultEntity;
import com.visualing.kinsun.core.storage.VisualingCoreSourceLoader;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;
import com.visualing.kinsun.core.util.VisualingCoreUtils;
import com.visualing.kinsun.net.core.wrap.TestNetRecevier;
import com.zalrino.synstudy.junior.StubServerRunning;
import com.zalrino.synstudy.junior.platform.app.mainpage.MainpageTesting;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageBookSecretKeyEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageFragmentPersonEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** The client's rules against the stub server: cache, cipher, files. */
@RunWith(RobolectricTestRunner.class)
public class TestNetRecevierTest {
    private static final String URL = "http://service.example/dc/active";
    private static String server;

    @Before
    public void setUp() throws Exception {
        VisualingCoreUtils.init(RuntimeEnvironment.getApplication());
        server = StubServerRunning.ensure();
    }

    @Test
    public void aCachedReplyIsUsedUntilItExpires() throws Exception {
        assertEquals("success", send(entity("Login", "userName", "student02", "passWord", "xyz789"), false, 0).kind);
        TestNetEntity info = entity("GetUserInfoByUserID", "userID", "10002").setType(MainpageFragmentPersonEntity.class);
        // 3 s, so that a slow machine still asks again within it.
        String before = name(send(info, true, 3000));
        // nanoTime makes the new name differ from the one read before, so the cached reply and the
        // fresh reply can be told apart.
        String changed = "Name" + System.nanoTime();
        assertEquals("success", send(entity("UpdateUsers", "UserID", "10002", "nickName", changed), true, 0).kind);
        // This read is still within 3000 ms of the first read, so the cached reply with the old
        // name comes back even though the update succeeded.
        assertEquals(before, name(send(info, true, 3000)));
        // 3100 ms passes the 3000 ms expiry, so the next read goes to the server and sees the
        // changed name.
        Thread.sleep(3100);
        assertEquals(changed, name(send(info, true, 3000)));
    }

    @Test
    public void uploadedFilesAndSecretFilesComeBackAsLocalFiles() throws Exception {
        File file = File.createTempFile("head", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4, 5});
        Answer answer = send(new TestNetEntity("upload", URL + "...", "ossUpload").setFile(file).setType(OssResultEntity.class), false, 0);
        // The upload reply is parsed into OssResultEntity, and its resultUrl is then loaded back.
        final String url = ((OssResultEntity) answer.recevier.fromType(answer.data)).resultUrl;
        final Map<String, Uri> loaded = new HashMap<>();
        // The load reports asynchronously through onNext, with a map keyed by the requested URL,
        // hence the wait for a non-empty map.
        VisualingCoreSourceLoader.load(url, null, new VisualingCoreSourceOnNext() {
            @Override
            public void onNext(Map<String, Uri> map) {
                loaded.putAll(map);
            }
        });
        MainpageTesting.waitFor(() -> !loaded.isEmpty());
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, Files.readAllBytes(new File(loaded.get(url).getPath()).toPath()));

        Answer key = send(entity("GetBookSecretKey", "bookId", "101").setType(MainpageBookSecretKeyEntity.class), false, 0);
        String secretKey = ((MainpageBookSecretKeyEntity) key.recevier.fromType(key.data)).secretKey;
        // An empty JSON array maps to null rather than to an entity.
        assertNull(key.recevier.fromType("[]"));
        byte[] plain = Files.readAllBytes(new File(VisualingCoreSourceLoader.loadSync(server + "/files/img/book_101.png", null).getPath()).toPath());
        // The same image, fetched through the secret path with the book's key, must match the
        // plain copy byte for byte.
        Uri secret = VisualingCoreSourceLoader.loadSync(server + "/secret/101/img/book_101.png", secretKey);
        assertArrayEquals(plain, Files.readAllBytes(new File(secret.getPath()).toPath()));
        // Indexing plain[0] also proves the file is not empty, so the equal arrays compared above
        // hold real content.
        assertEquals((byte) 0x89, plain[0]);
    }

    private static String name(Answer answer) {
        assertEquals("success", answer.kind);
        return ((MainpageFragmentPersonEntity) answer.recevier.fromType(answer.data)).getIBS_UserInfo().getTrueName();
    }

    private static TestNetEntity entity(String action, String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        // Arguments are read as key, value pairs; an odd count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new TestNetEntity(action, URL, action, "post").setMapData(map);
    }

    private static Answer send(TestNetEntity entity, boolean encrypt, long cache) throws Exception {
        final Answer answer = new Answer();
        // Caching is on only for a positive expiry, because cache > 0 is passed beside it; the
        // reply is read from the listener once kind is set.
        new TestNetRecevier(null, entity).setDataEncrypt(encrypt).setCacheExpire(cache, cache > 0).setListener(answer).run();
        MainpageTesting.waitFor(() -> answer.kind != null);
        return answer;
    }

    /**
     * Records the outcome of one request; kind stays null until one of the two callbacks runs, and
     * send waits on exactly that.
     */
    private static class Answer implements NetSuccessFailedListener {
        String kind;
        String data;
        AbstractNetRecevier recevier;

        @Override
        public void onSuccess(AbstractNetRecevier recevier, String url, String data) {
            kind = "success";
            this.data = data;
            this.recevier = recevier;
        }

        @Override
        public void onFailed(AbstractNetRecevier recevier, String url, String data) {
            kind = "failed";
            this.data = data;
            this.recevier = recevier;
        }
    }
}
