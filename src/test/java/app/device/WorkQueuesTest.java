/*
 * Checks two work queues. BackgroundHandler runs messages on its own looper, keeps going after an
 * onMessage call throws, and honours removeMessages. AsyncQueue runs jobs in order on another
 * thread and continues past a job that throws. The latch counts every job, failed ones included,
 * because countDown sits in a finally block.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkQueuesTest {
    @Test
    public void backgroundHandlerDeliversMessagesOnItsOwnLooper() {
        List<Object> received = new ArrayList<>();
        List<Looper> loopers = new ArrayList<>();
        BackgroundHandler handler = new BackgroundHandler("worker") {
            @Override
            public void onMessage(Message msg) {
                if ("boom".equals(msg.obj)) {
                    throw new IllegalStateException("boom");
                }
                received.add(msg.obj);
                loopers.add(Looper.myLooper());
            }
        };
        // The boom message throws, yet the a message behind it still arrives, so one failure does
        // not stop the looper.
        handler.obtainMessage(0, "boom").sendToTarget();
        handler.obtainMessage(0, "a").sendToTarget();
        shadowOf(handler.thread.looper).idle();
        assertEquals(List.of("a"), received);
        assertNotSame(Looper.getMainLooper(), loopers.get(0));

        // Pausing lets both messages queue, so removeMessages(1) can drop b before it runs and
        // only c is added.
        shadowOf(handler.thread.looper).pause();
        handler.obtainMessage(1, "b").sendToTarget();
        handler.obtainMessage(2, "c").sendToTarget();
        handler.removeMessages(1);
        shadowOf(handler.thread.looper).idle();
        assertEquals(List.of("a", "c"), received);
        handler.shutdown();
    }

    @Test
    public void asyncQueueProcessesJobsInOrder() throws Exception {
        List<Integer> done = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch latch = new CountDownLatch(3);
        AsyncQueue<Integer> queue = new AsyncQueue<Integer>() {
            @Override
            public void process(Integer job) {
                try {
                    if (job == 2) {
                        throw new IllegalStateException("job 2");
                    }
                    done.add(job);
                } finally {
                    latch.countDown();
                }
            }
        };
        queue.enqueue(1);
        queue.enqueue(2);
        queue.enqueue(3);
        // The wait is capped at five seconds; the count check right after fails the test if any
        // job never ran.
        latch.await(5, TimeUnit.SECONDS);
        assertEquals(0, latch.getCount());
        // Job 2 threw, so only 1 and 3 are recorded, in enqueue order.
        assertEquals(List.of(1, 3), done);
    }
}
