/*
 * Drives RxLiveData with PublishProcessor and Flowable.error sources and records what its state
 * and data observers receive, in order, in the states and data lists. The owner is held in
 * RESUMED, so LiveData delivers each update to the observers as soon as it is set. Three runs are
 * checked: a normal run reporting start, data and complete; a run with the second execute argument
 * false, where only the error arrives and clearError then sends null; and cancel, which
 * unsubscribes from the source.
 */
package com.garmetor.wristband.app.compat.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Start, data, complete and error reach the observers, and only when they should. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxLiveDataTest {

    /**
     * JUnit builds a new test instance for each test method, so these lists start empty every
     * time.
     */
    private final List<RxLiveData.State> states = new ArrayList<>();
    private final List<String> data = new ArrayList<>();
    private LifecycleOwner owner;

    private final RxLiveData.StateObserver stateObserver = new RxLiveData.StateObserver() {
        @Override
        public void onChanged(RxLiveData.State state) {
            states.add(state);
        }
    };

    @Before
    public void setUp() {
        owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                // Set in the instance initializer so the owner is already active when observers
                // register; LiveData only delivers to owners at STARTED or above.
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    @Test
    public void executeReportsStartDataAndComplete() {
        RxLiveData<String> liveData = new RxLiveData<>();
        liveData.observeState(owner, stateObserver);
        liveData.observeData(owner, data::add);
        PublishProcessor<String> source = PublishProcessor.create();

        // With true as the second argument, a start state is the first one delivered and
        // isExecuting turns true before any item arrives.
        liveData.execute(source, true);
        assertTrue(states.get(0).isStart());
        assertTrue(liveData.isExecuting());
        // Registering through observeState must link the observer back to this live data, which
        // the identity check requires.
        assertSame(liveData, stateObserver.rxLiveData);

        source.onNext("a");
        assertEquals("a", liveData.getCurrentData());
        source.onComplete();
        // After onComplete the last state is complete, exactly one item has reached the data
        // observer, and the live data no longer counts as executing.
        assertTrue(states.get(states.size() - 1).isComplete());
        assertEquals(1, data.size());
        assertFalse(liveData.isExecuting());
    }

    @Test
    public void quietExecuteStillReportsErrorsUntilCleared() {
        RxLiveData<String> liveData = new RxLiveData<>();
        liveData.observeState(owner, stateObserver);
        IOException error = new IOException("x");

        liveData.execute(Flowable.error(error), false);
        // With false the start state is not delivered, so the error is the only state, carrying
        // the same Throwable instance.
        assertEquals(1, states.size());
        assertTrue(states.get(0).isError());
        assertSame(error, states.get(0).throwable);

        liveData.clearError();
        // clearError delivers null as the next state, which is how observers see the error go
        // away.
        assertNull(states.get(1));
    }

    @Test
    public void cancelStopsTheWork() {
        RxLiveData<String> liveData = new RxLiveData<>();
        PublishProcessor<String> source = PublishProcessor.create();
        // No observers are registered here; only the effect of cancel on the subscription and on
        // isExecuting is checked.
        liveData.execute(source, true);
        liveData.cancel();
        assertFalse(source.hasSubscribers());
        assertFalse(liveData.isExecuting());
    }
}
