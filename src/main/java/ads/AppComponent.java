/*
 * Builds the ads object graph: the constructor turns five modules into providers and factories and
 * stores each in a public final field, and the overridden component methods and scope factories
 * read them back. Most providers are made by wrapping a factory with CachedProvider.of, and each
 * factory receives the providers it depends on as constructor arguments. A provider must therefore
 * be assigned before any line that passes it on, because passing a field through this before it is
 * assigned hands over null. Scope objects and the two binding factories receive the component
 * itself and pull further providers from it, while the accessor methods cast a provider's value to
 * the declared type.
 */
package ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzab;
import com.google.android.gms.ads.nonagon.signalgeneration.zzc;
import com.google.android.gms.ads.nonagon.signalgeneration.zzd;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import shared.SharedFactories;
import support.Runners;
import support.RuntimeBindings;
import support.RuntimeModule;
import timing.TimeSource;

/**
 * Extends AdsComponent and implements its accessor and scope methods from the providers built
 * below; there are no setters, so the graph is fixed once the constructor returns.
 */
public final class AppComponent extends AdsComponent {
    /**
     * Self reference handed to every scope and factory that the instance methods create, so each
     * of them resolves against this same graph.
     */
    public final AppComponent appComponentRef = this;
    public final ClientModule clientModule;
    public final ValueProvider applicationProvider;
    public final ValueProvider sharedApplicationProvider;
    public final ValueProvider backgroundProvider;
    public final ContextFactory contextFactory;
    public final ModuleDetailsFactory moduleDetailsFactory;
    public final ValueProvider requestProvider;
    public final ValueProvider serviceProvider;
    public final ValueProvider scheduledExecutorProvider;
    public final ValueProvider signalProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider auxiliaryProvider;
    public final ValueProvider keyProvider;
    public final ValueProvider defaultsProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider settingsReaderProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider moduleStateProvider;
    public final ValueProvider workerProvider;
    public final ValueProvider stateProvider;
    public final ValueProvider pipelineProvider;
    public final ValueProvider pipelineHandlerProvider;
    public final ValueProvider staticHandlerSourceProvider;
    public final ValueProvider staticHandlerProvider;
    public final ValueProvider taskRunnerProvider;
    public final ValueProvider coordinatorProvider;
    public final ValueProvider runtimeProvider;
    public final ValueProvider backgroundTaskProvider;
    public final ValueProvider environmentProvider;
    public final ValueProvider featureProvider;
    public final ValueProvider policyProvider;
    public final ValueProvider coordinatorStateProvider;
    public final ValueProvider environmentStateProvider;
    public final StoreFactory storeFactory;
    public final ValueProvider signalStoreProvider;
    public final ValueProvider runtimeDefaultsProvider;
    public final ValueProvider managerProvider;
    public final InstanceProvider componentInstance;
    public final ValueProvider moduleConfigProvider;
    public final ProviderSwitch sdkProvider;
    public final ValueProvider queueProvider;
    public final ValueProvider reportProvider;
    public final ValueProvider workerQueueProvider;
    public final ValueProvider trackerProvider;
    public final ValueProvider uploadProvider;
    public final ValueProvider verifierProvider;
    public final ValueProvider signalGeneratorFactoryProvider;
    public final ValueProvider signalGenerationCallbackProvider;
    public final ValueProvider signalLoaderProvider;
    public final ValueProvider clientInfoProvider;
    public final ClientInfoAdapter clientInfoAdapter;
    public final ValueProvider timeProvider;
    public final UtilFactory utilFactory;
    public final ValueProvider defaultsStateProvider;
    public final ValueProvider rateProvider;
    public final ValueProvider idleProvider;
    public final ValueProvider usageProvider;
    public final ValueProvider timerProvider;
    public final ContextPackageFactory contextPackageFactory;
    public final ValueProvider serviceDefaultsProvider;
    public final SdkConfigFactory sdkConfigFactory;
    public final ValueProvider settingsClientProvider;
    public final ComponentFactory componentFactory;
    public final TaskContextFactory taskContextFactory;
    public final ValueProvider sharedDefaultsProvider;
    public final RequestBinding requestBinding;
    public final SessionBinding sessionBinding;
    public final ModuleValueFactory sdkStateFactory;
    public final ValueProvider serviceClientProvider;
    public final SdkExtrasFactory sdkExtrasFactory;
    public final SchedulingFactory schedulingFactory;
    public final ValueProvider presetProvider;
    public final ValueProvider idleStateProvider;
    public final ValueProvider contextStateProvider;
    public final ValueProvider extraProvider;
    public final ValueProvider contextHelperProvider;

    /**
     * The modules play different roles even where their types match. serviceModule feeds only
     * ServiceClientFactory, while keyModule backs keyProvider, whose value newTimedScheduler casts
     * to TimeSource and which also drives the time, rate, usage, timer and scheduling entries.
     * sdkModule feeds sdkProvider, sdkConfigFactory, sdkStateFactory and sdkExtrasFactory, and
     * runtimeModule feeds only runtimeProvider.
     */
    public AppComponent(ClientModule clientModule, SdkModule sdkModule, ServiceModule serviceModule, RuntimeModule runtimeModule, ServiceModule keyModule) {
        this.clientModule = clientModule;
        // The application value comes from clientModule and is the root that
        // sharedApplicationProvider builds on; the background, worker and report providers build
        // in turn on sharedApplicationProvider.
        this.applicationProvider = CachedProvider.of(new ApplicationFactory(clientModule, 0));
        DerivedFactory derived = new DerivedFactory(this.applicationProvider, 0);
        // wrap once unless the factory already caches its value
        this.sharedApplicationProvider = !((Object) derived instanceof OnceProvider) && !((Object) derived instanceof CachedProvider) ? new OnceProvider(derived) : derived;
        // This one background runner binding is reused by every factory below that takes a runner,
        // including the loader, handler, queue, report, worker queue, background task, verifier
        // and signal generator entries.
        RunnerBinding background = Runners.BACKGROUND;
        backgroundProvider = CachedProvider.of(new BackgroundFactory(background, this.sharedApplicationProvider, 3));
        this.contextFactory = new ContextFactory(clientModule);
        this.moduleDetailsFactory = new ModuleDetailsFactory(clientModule);
        // contextDetails combines the client context and the module details and is shared,
        // unwrapped, by the request, composite and worker factories.
        ContextDetails contextDetails = new ContextDetails(this.contextFactory, this.moduleDetailsFactory);
        ExecutorBinding defaultExecutor = ExecutorBindings.DEFAULT;
        this.requestProvider = CachedProvider.of(new RequestFactory(backgroundProvider, defaultExecutor, contextDetails, 4));
        // Not wrapped with CachedProvider.of; it goes straight into SignalFactory as that
        // factory's second argument.
        CompositeFactory requestComposite = new CompositeFactory(defaultExecutor, contextDetails, 4);
        serviceProvider = CachedProvider.of(ServiceFactory.INSTANCE);
        // The scheduled executor is derived from serviceProvider, so serviceProvider has to be
        // assigned on the line before; scheduledExecutor() and newTimedScheduler both read this
        // provider.
        this.scheduledExecutorProvider = CachedProvider.of(new DerivedFactory(serviceProvider, 4));
        // signalProvider backs signalHandler() and is also fed to the pipeline, tracker and upload
        // factories.
        this.signalProvider = CachedProvider.of(new SignalFactory(this.requestProvider, requestComposite, this.scheduledExecutorProvider, 4));
        this.executorProvider = CachedProvider.of(NullChecks.EXECUTOR);
        auxiliaryProvider = CachedProvider.of(CommonFactories.AUXILIARY);
        this.keyProvider = CachedProvider.of(new ServiceModuleFactory(keyModule, 1));
        // settingsSource is passed to SettingsFactory here and to ManagerFactory later, so both
        // receive the same instance.
        SettingsSource settingsSource = new SettingsSource(this.contextFactory);
        this.defaultsProvider = CachedProvider.of(SettingsFactories.DEFAULTS);
        this.settingsProvider = CachedProvider.of(new SettingsFactory(settingsSource, this.defaultsProvider, 3));
        this.settingsReaderProvider = CachedProvider.of(new ClientSettingsFactory(clientModule, this.settingsProvider, 0));
        this.loaderProvider = CachedProvider.of(new LoaderFactory(background, 3));
        ModuleInfoFactory moduleInfoFactory = new ModuleInfoFactory(clientModule);
        this.moduleStateProvider = CachedProvider.of(new ModuleStateFactory(clientModule, 0));
        // The locals below only alias fields that are already assigned; they hold the same
        // provider objects and give later calls short names.
        ValueProvider defaults = this.defaultsProvider;
        ValueProvider loader = this.loaderProvider;
        ValueProvider key = this.keyProvider;
        ValueProvider settingsReader = this.settingsReaderProvider;
        ValueProvider executor = this.executorProvider;
        this.workerProvider = CachedProvider.of(new WorkerFactory(background, this.sharedApplicationProvider, contextDetails, defaultExecutor, 1));
        ValueProvider moduleState;
        // moduleState is assigned inline and then reused by PipelineFactory on the next line.
        stateProvider = CachedProvider.of(new StateFactory(moduleState = this.moduleStateProvider, this.workerProvider, 2));
        pipelineProvider = CachedProvider.of(new PipelineFactory(moduleState, this.signalProvider, 4));
        pipelineHandlerProvider = CachedProvider.of(new PipelineHandlerFactory(pipelineProvider, background, 0));
        staticHandlerSourceProvider = CachedProvider.of(StaticFactories.HANDLER_SOURCE);
        staticHandlerProvider = CachedProvider.of(new StaticHandlerFactory(staticHandlerSourceProvider, background, 0));
        // Collects the pipeline and static handler providers into one ProviderSet;
        // HandlerSetFactory wraps that set and goes to CoordinatorFactory, so both handler
        // providers have to exist before build().
        ProviderSetBuilder handlerSetBuilder = new ProviderSetBuilder(0, 2);
        handlerSetBuilder.add(pipelineHandlerProvider);
        handlerSetBuilder.add(staticHandlerProvider);
        ProviderSet handlers = handlerSetBuilder.build();
        HandlerSetFactory handlerSetFactory = new HandlerSetFactory(handlers);
        PresetBinding preset = SettingsFactories.PRESET;
        RuntimeBinding runtimeDefault = RuntimeBindings.DEFAULT;
        ValueProvider signal = this.signalProvider;
        ValueProvider scheduledExecutor = this.scheduledExecutorProvider;
        // taskRunnerProvider must be built before CoordinatorFactory, which takes it as its last
        // argument; it also backs taskRunner() and feeds the manager, report, task context and
        // service client wiring.
        taskRunnerProvider = CachedProvider.of(new TaskRunnerFactory(this.contextFactory, this.moduleDetailsFactory, defaults, preset, runtimeDefault, 1));
        ModuleDetailsFactory moduleDetails;
        ContextFactory context;
        // The inline assignments set the context and moduleDetails locals, which the rest of the
        // constructor passes in place of the fields.
        coordinatorProvider = CachedProvider.of(new CoordinatorFactory(executor, context = this.contextFactory, moduleInfoFactory, this.settingsProvider, scheduledExecutor, stateProvider, moduleDetails = this.moduleDetailsFactory, handlerSetFactory, taskRunnerProvider));
        runtimeProvider = CachedProvider.of(new ModuleValueFactory(runtimeModule, 1));
        backgroundTaskProvider = CachedProvider.of(new BackgroundTaskFactory(background, 2));
        environmentProvider = CachedProvider.of(new EnvironmentFactory(context, moduleDetails, 3));
        featureProvider = CachedProvider.of(new FeatureFactory(context, 1));
        ValueProvider worker = this.workerProvider;
        policyProvider = CachedProvider.of(new PolicyFactory(context, 2));
        ValueProvider sharedApplication = this.sharedApplicationProvider;
        // Depends on coordinatorProvider, so it can only be built after the coordinator line.
        coordinatorStateProvider = CachedProvider.of(new CoordinatorStateFactory(coordinatorProvider, defaults, 3));
        environmentStateProvider = CachedProvider.of(new EnvironmentStateFactory(context, moduleInfoFactory, environmentProvider));
        storeFactory = new StoreFactory(context);
        // signalStoreProvider needs the environment, feature, policy, coordinator state and
        // environment state providers plus storeFactory, all created just above; signalStore()
        // returns its value.
        signalStoreProvider = CachedProvider.of(new SignalStoreFactory(environmentProvider, featureProvider, policyProvider, context, moduleDetails, coordinatorStateProvider, environmentStateProvider, storeFactory));
        ModuleLoggerFactory moduleLoggerFactory = new ModuleLoggerFactory(clientModule);
        runtimeDefaultsProvider = CachedProvider.of(RuntimeModule.DEFAULTS);
        // ManagerFactory takes thirteen dependencies, and every one of them has to be in place
        // before this call, including settingsSource from earlier and runtimeDefaultsProvider from
        // the line above.
        managerProvider = CachedProvider.of(new ManagerFactory(context, moduleDetails, this.settingsProvider, settingsReader, loader, coordinatorProvider, runtimeProvider, backgroundTaskProvider, signalStoreProvider, moduleLoggerFactory, taskRunnerProvider, settingsSource, runtimeDefaultsProvider));
        // Wraps the component itself while the constructor is still running; zzab and
        // ComponentFactory receive it, so anything they read from the component during their own
        // construction must already be assigned above them.
        componentInstance = InstanceProvider.of(this);
        moduleConfigProvider = CachedProvider.of(new ModuleConfigFactory(clientModule, 0));
        // With switch id 0, ProviderSwitch.get() returns zza.zza() and never reads sdkModule; the
        // switch is passed to UploadFactory and exposed through getSdkProvider.
        sdkProvider = new ProviderSwitch(sdkModule, 0);
        RunnerBinding runner;
        queueProvider = CachedProvider.of(new QueueFactory(context, runner = background, 1));
        reportProvider = CachedProvider.of(new ReportFactory(context, runner, sharedApplication, taskRunnerProvider, 1));
        ValueProvider workerRef;
        // PipelineFactory is reused here with the worker provider and the runner, unlike its
        // earlier use with module state and signals.
        workerQueueProvider = CachedProvider.of(new PipelineFactory(workerRef = worker, runner, 2));
        ValueProvider report = reportProvider;
        ValueProvider taskRunner = taskRunnerProvider;
        ValueProvider queue;
        ValueProvider workerQueue;
        trackerProvider = CachedProvider.of(new TrackerFactory(context, queue = queueProvider, sharedApplication, workerQueue = workerQueueProvider, signal, 1));
        // uploadProvider collects the queue, report, worker queue, tracker and signal providers,
        // so all of them are built before it.
        uploadProvider = CachedProvider.of(new UploadFactory(context, executor, moduleConfigProvider, moduleDetails, sdkProvider, queue, report, workerQueue, signal, trackerProvider));
        // resultVerifier() returns the value of this composite, which is built on the upload
        // provider and the background runner.
        verifierProvider = CachedProvider.of(new CompositeFactory(uploadProvider, runner, 0));
        InstanceProvider instance = componentInstance;
        ValueProvider settings = this.settingsProvider;
        ValueProvider generatorWorker;
        signalGeneratorFactoryProvider = CachedProvider.of(new zzab(componentInstance, context, moduleConfigProvider, verifierProvider, runner, scheduledExecutor, generatorWorker = workerRef, report, moduleDetails));
        // signalGenerator() returns this provider's value cast to zzc.
        signalGenerationCallbackProvider = CachedProvider.of(new zzd(generatorWorker));
        signalLoaderProvider = CachedProvider.of(LoaderFactories.SIGNAL_LOADER);
        clientInfoProvider = CachedProvider.of(new ClientInfoFactory(clientModule, 0));
        clientInfoAdapter = new ClientInfoAdapter(clientInfoProvider);
        ValueProvider keySource;
        // keySource aliases keyProvider and serves as the time source for the time, rate, usage,
        // timer and scheduling entries below.
        timeProvider = CachedProvider.of(new TimeFactory(keySource = key, 2));
        utilFactory = new UtilFactory(clientInfoProvider);
        defaultsStateProvider = CachedProvider.of(StateFactories.DEFAULT);
        ContextFactory contextRef;
        RateSource rateSource = new RateSource(contextRef = context);
        rateProvider = CachedProvider.of(new CompositeFactory(rateSource, keySource, 3));
        idleProvider = CachedProvider.of(IdleFactories.IDLE);
        UsageSource usageSource = new UsageSource(contextRef);
        usageProvider = CachedProvider.of(new UsageFactory(usageSource, keySource, 3));
        timerProvider = CachedProvider.of(new TimerFactory(keySource, 2));
        contextPackageFactory = new ContextPackageFactory(contextRef);
        serviceDefaultsProvider = CachedProvider.of(ServiceModule.DEFAULTS);
        sdkConfigFactory = new SdkConfigFactory(sdkModule, 0);
        settingsClientProvider = CachedProvider.of(new SettingsClientFactory(clientModule, settings, 0));
        componentFactory = new ComponentFactory(instance);
        ValueProvider taskRunnerRef;
        taskContextFactory = new TaskContextFactory(contextRef, taskRunnerRef = taskRunner);
        sharedDefaultsProvider = CachedProvider.of(SharedFactories.DEFAULTS);
        // RequestBinding and SessionBinding receive the component before the fields from here down
        // are assigned, so any of those fields they read during their construction would still be
        // null.
        requestBinding = new RequestBinding(this);
        sessionBinding = new SessionBinding(this);
        sdkStateFactory = new ModuleValueFactory(sdkModule, 0);
        serviceClientProvider = CachedProvider.of(new ServiceClientFactory(serviceModule, contextRef, moduleDetails, taskRunnerRef));
        sdkExtrasFactory = new SdkExtrasFactory(sdkModule, 0);
        schedulingFactory = new SchedulingFactory(scheduledExecutor, keySource);
        presetProvider = CachedProvider.of(PresetFactories.PRESET);
        idleStateProvider = CachedProvider.of(IdleFactories.IDLE_STATE);
        contextStateProvider = CachedProvider.of(new ContextStateFactory(contextRef, 0));
        extraProvider = CachedProvider.of(CommonFactories.EXTRA);
        // With kind 4, ModuleSupplier.get() asks the context factory for its Context and returns a
        // new ContextSignalSource built from it.
        contextHelperProvider = CachedProvider.of(new ModuleSupplier(contextRef, 4));
    }

    /**
     * Each static getter returns the named field of the given component as it is, with no creation
     * or cast.
     */
    public static ValueProvider getTrackerProvider(AppComponent component) {
        return component.trackerProvider;
    }

    public static ProviderSwitch getSdkProvider(AppComponent component) {
        return component.sdkProvider;
    }

    public static ValueProvider getSharedDefaultsProvider(AppComponent component) {
        return component.sharedDefaultsProvider;
    }

    public static ContextFactory getContextFactory(AppComponent component) {
        return component.contextFactory;
    }

    public static ValueProvider getTaskRunnerProvider(AppComponent component) {
        return component.taskRunnerProvider;
    }

    public static ValueProvider getModuleConfigProvider(AppComponent component) {
        return component.moduleConfigProvider;
    }

    public static TaskContextFactory getTaskContextFactory(AppComponent component) {
        return component.taskContextFactory;
    }

    public static ValueProvider getDefaultsStateProvider(AppComponent component) {
        return component.defaultsStateProvider;
    }

    public static ValueProvider getTimerProvider(AppComponent component) {
        return component.timerProvider;
    }

    public static SchedulingFactory getSchedulingFactory(AppComponent component) {
        return component.schedulingFactory;
    }

    public static ValueProvider getScheduledExecutorProvider(AppComponent component) {
        return component.scheduledExecutorProvider;
    }

    public static ValueProvider getRuntimeProvider(AppComponent component) {
        return component.runtimeProvider;
    }

    public static UtilFactory getUtilFactory(AppComponent component) {
        return component.utilFactory;
    }

    public static ValueProvider getCoordinatorProvider(AppComponent component) {
        return component.coordinatorProvider;
    }

    public static InstanceProvider getComponentInstance(AppComponent component) {
        return component.componentInstance;
    }

    public static ValueProvider getExecutorProvider(AppComponent component) {
        return component.executorProvider;
    }

    public static SessionBinding getSessionBinding(AppComponent component) {
        return component.sessionBinding;
    }

    public static RequestBinding getRequestBinding(AppComponent component) {
        return component.requestBinding;
    }

    public static ComponentFactory getComponentFactory(AppComponent component) {
        return component.componentFactory;
    }

    public static ModuleDetailsFactory getModuleDetailsFactory(AppComponent component) {
        return component.moduleDetailsFactory;
    }

    public static ValueProvider getReportProvider(AppComponent component) {
        return component.reportProvider;
    }

    /**
     * Each call returns a new factory bound to this component; nothing is reused between calls.
     */
    public final PoolFactory newPoolFactory() {
        return new PoolFactory(this.appComponentRef);
    }

    public final BrokerFactory newBrokerFactory() {
        return new BrokerFactory(this.appComponentRef);
    }

    @Override
    public final Executor executor() {
        // The cast throws ClassCastException if the provider yields something that is not an
        // Executor.
        return (Executor) this.executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        return (ScheduledExecutorService) this.scheduledExecutorProvider.get();
    }

    @Override
    public final RequestScope newRequestScope() {
        // Every scope method below creates a fresh scope object tied to appComponentRef, so
        // separate calls never return the same instance.
        return new RequestScope(this.appComponentRef);
    }

    @Override
    public final SessionScope newSessionScope() {
        return new SessionScope(this.appComponentRef);
    }

    @Override
    public final TimedScheduler newTimedScheduler() {
        // Builds a new scheduler on each call from the current scheduled executor and from the key
        // provider's value, which must be a TimeSource.
        return new TimedScheduler((ScheduledExecutorService) this.scheduledExecutorProvider.get(), (TimeSource) this.keyProvider.get());
    }

    @Override
    public final LoaderScope newLoaderScope() {
        return new LoaderScope(this.appComponentRef);
    }

    @Override
    public final RendererScope newRendererScope() {
        return new RendererScope(this.appComponentRef);
    }

    @Override
    public final ReportingScope newReportingScope() {
        return new ReportingScope(this.appComponentRef);
    }

    @Override
    public final SignalStore signalStore() {
        return (SignalStore) this.signalStoreProvider.get();
    }

    @Override
    public final zzc signalGenerator() {
        return (zzc) this.signalGenerationCallbackProvider.get();
    }

    @Override
    public final SignalScope newSignalScope() {
        return new SignalScope(this.appComponentRef);
    }

    @Override
    public final ListenerScope newListenerScope(RequestContext inputListenerImpl) {
        // Unlike the other scopes, this one also carries the caller's request context.
        return new ListenerScope(this.appComponentRef, inputListenerImpl);
    }

    @Override
    public final SignalLoader signalLoader() {
        return (SignalLoader) this.signalLoaderProvider.get();
    }

    @Override
    public final ResultVerifier resultVerifier() {
        return (ResultVerifier) this.verifierProvider.get();
    }

    @Override
    public final SignalHandler signalHandler() {
        return (SignalHandler) this.signalProvider.get();
    }

    @Override
    public final TaskRunner taskRunner() {
        return (TaskRunner) this.taskRunnerProvider.get();
    }
}
