/*
 * Checks the ad dependency graph under Robolectric: the root AppComponent built from its modules,
 * the rewarded and app-open ad components built on that root, and the index-switched providers
 * ModuleSupplier and ProviderSwitch. Each test builds its own graph from fresh module objects, so
 * tests share no state. The assertions pin which objects a graph keeps once, which it builds anew
 * on each call, and which it hands back exactly as they were wired in.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.internal.ads.zzbue;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.RuntimeModule;

@RunWith(RobolectricTestRunner.class)
public class AdsGraphTest {
    /**
     * Builds a ClientModule on the Robolectric application, for the root graph and for the context
     * factory checked below.
     */
    private static ClientModule client() {
        return new ClientModule(RuntimeEnvironment.getApplication());
    }

    private static AppComponent root() {
        // The root takes a ServiceModule in two positions; each gets its own fresh instance here.
        return new AppComponent(client(), new SdkModule(), new ServiceModule(), new RuntimeModule(), new ServiceModule());
    }

    @Test
    public void rootGraphKeepsItsServicesAndOpensNewScopes() {
        AppComponent root = root();
        // These three are held once per root, so repeated calls must give the identical object;
        // the ones below need only exist.
        assertSame(root.scheduledExecutor(), root.scheduledExecutor());
        assertSame(root.signalStore(), root.signalStore());
        assertSame(root.taskRunner(), root.taskRunner());
        assertNotNull(root.executor());
        assertNotNull(root.signalGenerator());
        assertNotNull(root.signalLoader());
        assertNotNull(root.resultVerifier());
        assertNotNull(root.signalHandler());
        assertNotNull(root.newTimedScheduler());
        // Each scope call opens a new scope object, so two calls never give the same one.
        assertNotSame(root.newRequestScope(), root.newRequestScope());
        assertNotSame(root.newSignalScope(), root.newSignalScope());
        assertNotSame(root.newListenerScope(null), root.newListenerScope(null));
        assertTrue(root.contextHelperProvider.get() instanceof ContextSignalSource);
        // Stops the executor this root created, so it takes no more work after the test.
        root.scheduledExecutor().shutdown();
    }

    @Test
    public void adGraphsHandOutWhatTheyWire() {
        AppComponent root = root();
        xe1 settings = new xe1();
        qg1 platform = new qg1();
        // Both components are wired with the same settings and platform objects, so the getters
        // below can be checked by identity.
        RewardedAdComponent rewarded = new RewardedAdComponent(root, new q52(), new p52(), new m20(), new o52(), new vk0(settings), new ai0(platform), new wc1(), new ef1(), new he1());
        AppOpenAdComponent appOpen = new AppOpenAdComponent(root, new q52(), new p52(), new m20(), new o52(), new vk0(settings), new ai0(platform), new wc1(), new ef1(), new he1());
        assertSame(settings, rewarded.getSettings());
        // The app-open component returns the settings through getStorage and the platform through
        // getAppContext.
        assertSame(settings, appOpen.getStorage());
        assertSame(platform, rewarded.getPlatformInfo());
        assertSame(platform, appOpen.getAppContext());
        assertNotNull(rewarded.getEventDispatcher());
        // The event dispatcher is kept once within a component, but the two components do not
        // share it.
        assertSame(rewarded.getEventDispatcher(), rewarded.getEventDispatcher());
        assertSame(appOpen.getNetworkClient(), appOpen.getNetworkClient());
        assertNotSame(rewarded.getEventDispatcher(), appOpen.getNetworkClient());
        // Frames and sessions are built anew on each call.
        assertNotSame(rewarded.createAdFrame(null, null), rewarded.createAdFrame(null, null));
        assertNotSame(appOpen.createSession(null, null, null), appOpen.createSession(null, null, null));
        // With an ai0 that wraps null, getAppContext throws NullPointerException instead of
        // returning null.
        AppOpenAdComponent noPlatform = new AppOpenAdComponent(root, new q52(), new p52(), new m20(), new o52(), new vk0(settings), new ai0(null), new wc1(), new ef1(), new he1());
        assertThrows(NullPointerException.class, noPlatform::getAppContext);
    }

    @Test
    public void moduleSupplierBuildsEachKind() {
        // ModuleSupplier's second argument picks what it builds from its source: 0 a
        // UtilSignalSource, 1 a HandlerGroup, 2 a set of bindings, 3 a FeatureSignalSource, 4 a
        // ContextSignalSource, 5 an ExecutorSignalSource, 6 the holder's stored result.
        assertTrue(new ModuleSupplier(new UtilFactory(null), 0).get() instanceof UtilSignalSource);
        // The handler set gets one single-item provider through addItem and one set provider
        // through add.
        ProviderSetBuilder handlers = new ProviderSetBuilder(1, 1);
        handlers.addItem(InstanceProvider.of("a"));
        handlers.add(InstanceProvider.of(Collections.singleton("b")));
        assertTrue(new ModuleSupplier(handlers.build(), 1).get() instanceof HandlerGroup);
        // Index 2 wraps the EventSource into a set holding exactly one EventBinding.
        Set<?> bindings = (Set<?>) new ModuleSupplier(InstanceProvider.of(new EventSource()), 2).get();
        assertEquals(1, bindings.size());
        assertTrue(bindings.iterator().next() instanceof EventBinding);
        assertTrue(new ModuleSupplier(InstanceProvider.of(new FeatureConfig()), 3).get() instanceof FeatureSignalSource);
        assertTrue(new ModuleSupplier(new ContextFactory(client()), 4).get() instanceof ContextSignalSource);
        // Index 5 accepts a null source and still builds its source.
        assertTrue(new ModuleSupplier(null, 5).get() instanceof ExecutorSignalSource);
        ResultHolder holder = new ResultHolder();
        holder.result = "ready";
        assertEquals("ready", new ModuleSupplier(holder, 6).get());
    }

    @Test
    public void providerSwitchBuildsEachKind() {
        // ProviderSwitch index 0 needs no source and answers the very object zza.zza() returns.
        assertSame(zza.zza(), new ProviderSwitch(null, 0).get());
        AdAssembly assembly = new AdAssembly();
        assembly.handler = new AssemblyHandler();
        assertSame(assembly.handler, new ProviderSwitch(assembly, 1).get());
        // Index 2 gives an empty set and index 3 gives null, both without a source.
        assertEquals(Collections.emptySet(), new ProviderSwitch(null, 2).get());
        assertNull(new ProviderSwitch(null, 3).get());
        zzbue payload = new zzbue();
        payload.j = "request-id";
        RequestContext request = new RequestContext();
        request.payload = payload;
        // Index 4 reads j from the request's payload, so it answers "request-id" here.
        assertEquals("request-id", new ProviderSwitch(request, 4).get());
        payload.j = null;
        // Once j is null, index 4 throws NullPointerException instead of returning null.
        assertThrows(NullPointerException.class, () -> new ProviderSwitch(request, 4).get());
    }
}
