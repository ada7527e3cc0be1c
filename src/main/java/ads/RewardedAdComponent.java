/*
 * Builds the object graph for a rewarded-ad scope in one constructor pass, from the parent
 * AppComponent, several module objects, settings and context. Each new object is fed the ones
 * built before it. Many are wrapped with CachedProvider.of and kept as ValueProvider fields.
 * Others are gathered into keyed maps (dd2, fd2) or counted sets (ProviderSetBuilder), which then
 * feed wide consumers such as adRunner, rendererMap and bannerProvider. The component also hands
 * itself, through selfInstance, to four loaders before construction ends. Afterwards the getters
 * call get() on stored providers and cast the result, read fields of settings and context, or
 * build a fresh wa0.
 */
package ads;

/**
 * Component whose constructor assembles every final field exactly once. The getters below only
 * read those fields or build a new frame, so no later call rebuilds any part of the graph.
 */
public final class RewardedAdComponent extends bs0 {
    /**
     * This field initializer runs after super() and before the constructor body, so self is
     * already set when the body hands it to dependencies through InstanceProvider.of.
     */
    public final RewardedAdComponent self = this;
    /**
     * Parent component. The constructor reads many of its providers, and createAdFrame passes it,
     * with self, into each new wa0.
     */
    public final AppComponent module;
    /**
     * getPlatformInfo reads its field b. The constructor also passes it to dispatcher, eventBus,
     * htmlFetcher, requestHandler, hierarchy, and to the bi0 and gi0 objects built inline.
     */
    public final ai0 context;
    /**
     * getSettings reads its field o. Many small wrappers near the end of the constructor take it
     * with a trailing number, for example requestBuilder, emitter, keyStore and storageHandler.
     */
    public final vk0 settings;
    /**
     * Built from context alone. executor and pageCache wrap it directly, and scheduler, presenter,
     * adRunner, requestDispatcher and many other objects receive it.
     */
    public final fi0 dispatcher;
    /**
     * Wraps dispatcher and is the single entry of executorSet. scheduler, configProvider,
     * renderTask, cp0Factory and ya1Factory also take it.
     */
    public final lc0 executor;
    /**
     * Every ValueProvider field is assigned the result of CachedProvider.of(...). New
     * ValueProvider fields follow the same pattern.
     */
    public final ValueProvider sessionTokenProvider;
    /**
     * Built from the static q52.g. configProvider, htmlFetcher, stateProvider and gh0Factory all
     * take this one instance.
     */
    public final ValueProvider clock;
    public final ValueProvider configProvider;
    /**
     * Built from three parent providers plus dispatcher, executor, sessionTokenProvider and
     * configProvider. bannerProvider is its only consumer in this constructor.
     */
    public final sw0 scheduler;
    public final fw0 workerFactory;
    public final cj0 pageCache;
    /**
     * Built from the static l20.f. pageLoaderProvider, bannerTimer, adRunner and gh0Factory all
     * receive it.
     */
    public final ValueProvider defaultFactory;
    /**
     * rendererRegistry (through ft0), analyticsProvider and gatewayProvider all take it.
     */
    public final ValueProvider pageLoaderProvider;
    public final ValueProvider signalsProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider rendererRegistry;
    public final ValueProvider dataLoader;
    public final ValueProvider bannerTimer;
    public final ValueProvider sessionTimer;
    public final ValueProvider sessionManager;
    /**
     * Built from the parent's timeProvider and componentInstance. It is paired with viewModule in
     * eight constructions (dependency, responseParser, viewRequest, renderPolicy, screenshotter,
     * fileWriter, frameProvider, frameSource), and jsonParser takes it alone.
     */
    public final ValueProvider viewTracker;
    /**
     * Built from the static q52.h. networkCache (through g01), adRendererSource and networkAdapter
     * receive it.
     */
    public final ValueProvider adLoader;
    public final vz0 streamFactory;
    public final ValueProvider networkCache;
    /**
     * Built from the four-entry adSources set. It reaches retryProvider, adRunner, both g51
     * loaders, thirdPartyRenderer, rendererMap, itemLoader, requestDispatcher and bannerProvider.
     */
    public final ValueProvider adProvider;
    /**
     * Built from context and the parent's contextFactory. More objects take it than any other
     * field: cookieSetter, sessionCache, callbackProvider, retryProvider, workerProvider,
     * renderTask, ya1Factory, contextProvider, the loader dependencies, gatewayProvider,
     * firstPartyRenderer and eventBusWrapper.
     */
    public final ValueProvider eventBus;
    public final ValueProvider consentProvider;
    /**
     * bannerProvider is its only consumer here, so both keyed action maps reach the rest of the
     * graph only through that provider.
     */
    public final xb0 featureFlags;
    public final ValueProvider htmlFetcher;
    public final ValueProvider assetLoader;
    public final ValueProvider tokenProvider;
    public final wg0 sharedPrefs;
    /**
     * Kept as a field because analyticsProvider and mediaCacheHolder both take it. deviceModule,
     * by contrast, is wrapped inline for deviceIdProvider only.
     */
    public final InstanceProvider clockProvider;
    /**
     * Six providers wrap it together with b7.c_2.g: adapterProvider, adSession, networkMap,
     * threadScope, errorProviderField and deviceProvider.
     */
    public final ValueProvider analyticsProvider;
    public final ValueProvider adapterProvider;
    /**
     * Always paired with listenerProvider, in renderProvider, screenProvider and scopeProvider.
     */
    public final ValueProvider backgroundProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider renderProvider;
    public final oh0 responseParser;
    public final fb0 requestBuilder;
    public final ValueProvider stateProvider;
    public final ah0 resourceManager;
    /**
     * Built from eventBus. callbackProvider wraps it, and tokenStoreProvider and adRunner take
     * both it and callbackProvider.
     */
    public final ew0 sessionCache;
    public final ValueProvider callbackProvider;
    public final ValueProvider retryProvider;
    public final no0 interceptorChain;
    public final ValueProvider scriptLoader;
    /**
     * Built from keyProvider and scriptLoader. bridge and presenter take it, and it is paired with
     * bridgeModule in six objects: bridgePrefs, bridgeRequest, loaderProvider, dispatchBridge,
     * hostSettings and viewabilityStore.
     */
    public final ValueProvider bridgeProvider;
    public final di0 bridge;
    public final l81 presenter;
    public final o71 timerFactory;
    public final zg0 logger;
    public final hd0 networkClient;
    public final v71 preferenceStore;
    public final hh0 workerProvider;
    public final ui0 dbProvider;
    public final rf0 urlFactory;
    public final fh0 sessionStore;
    public final ah0 tokenStoreProvider;
    public final dc0 mediaCacheHolder;
    public final wm0 mediaCache;
    public final ys0 adDisplayer;
    public final ValueProvider trackerFactory;
    public final oj0 fileStore;
    public final o71 playerProvider;
    public final yg0 errorProvider;
    public final rl0 eventLogger;
    public final br0 encoder;
    public final lb0 sessionLogger;
    public final xl0 cookieStore;
    public final zg0 appStateTracker;
    public final ValueProvider frameFactory;
    public final ta1 renderTask;
    public final ih0 bundleLoader;
    public final mb0 deviceIdProvider;
    public final wh0 adRunner;
    /**
     * Wraps adRendererSource, which holds adRunner. renderRunner and statusProvider both call into
     * it.
     */
    public final ValueProvider adRenderer;
    public final ValueProvider renderRunner;
    public final ValueProvider auctionProvider;
    public final ei0 requestHandler;
    public final ValueProvider serializer;
    public final ValueProvider contextProvider;
    public final k10 tokenRequester;
    public final cp0 thirdPartyRenderer;
    public final ValueProvider rtbRenderer;
    public final ValueProvider gatewayProvider;
    public final ValueProvider outputProvider;
    /**
     * Gathers ten inputs, among them adProvider, auctionProvider, contextProvider and the
     * four-renderer outputProvider. bannerProvider is its only consumer.
     */
    public final h41 rendererMap;
    public final ValueProvider adSession;
    public final ValueProvider eventProvider;
    public final InstanceProvider consentSource;
    public final jz0 nullProvider;
    public final mx0 jsonMapper;
    /**
     * Produced by fd2.m() rather than the n() used on dd2. requestExecutor is its only consumer.
     */
    public final gd2 pixelRequest;
    public final ValueProvider networkMap;
    public final ValueProvider viewabilityProvider;
    public final ValueProvider measurementProvider;
    public final ValueProvider screenProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider bannerProvider;
    public final ze0 renderPolicy;
    public final lc0 emitter;
    public final vg0 loaderProvider;
    public final ve0 screenshotter;
    public final bc0 intentLauncher;
    /**
     * Built from the static m20.g. It is a separate provider from clock (q52.g), and only
     * timeoutRunner reads it.
     */
    public final ValueProvider clockSource;
    public final jc0 timeoutRunner;
    public final ci0 hierarchy;
    public final hh0 dispatchBridge;
    public final ValueProvider threadScope;
    public final wp0 jsonParser;
    public final pd0 vmRunner;
    public final yk0 keyStore;
    public final ug0 hostSettings;
    public final ValueProvider errorProviderField;
    public final th0 fileWriter;
    public final SdkConfigFactory fileProvider;
    public final al0 mimeResolver;
    public final nb0 urlBuilder;
    public final ValueProvider viewabilityStore;
    public final ValueProvider deviceProvider;
    public final ValueProvider scopeProvider;
    public final af0 frameProvider;
    public final xl0 shareHandler;
    public final l90 navigator;
    public final ValueProvider statusProvider;
    public final ValueProvider mediaProvider;
    public final m90 jsBridge;
    public final cl0 bundleHolder;
    public final gb0 dialogPresenter;
    public final ValueProvider screenReader;
    public final jc0 downloadTracker;
    public final ProviderSwitch storageHandler;

    // Wires up the whole dependency graph of this component in declaration order.
    public RewardedAdComponent(final AppComponent module, final q52 bridgeModule, final p52 prefsModule, final m20 measurementModule, final o52 viewModule, final vk0 settings, final ai0 context, final wc1 assetModule, final ef1 clockModule, final he1 deviceModule) {
        // prefsModule, measurementModule, assetModule, clockModule and deviceModule are each read
        // in exactly one step below. bridgeModule and viewModule are read repeatedly.
        super();
        // Order matters: Java rejects reading a blank final through this.x before it is assigned.
        // Each step may therefore only use fields set on earlier lines, and moving a line above
        // its inputs stops compilation.
        this.module = module;
        this.context = context;
        this.settings = settings;
        // dispatcher and executor come first because most later steps take one or both of them.
        this.dispatcher = new fi0(context);
        // The class lc0 is built twice more below, as a consent action and as emitter, each time
        // with other arguments.
        this.executor = new lc0(this.dispatcher, 1);
        // Built from module.taskRunnerProvider. getEventDispatcher returns it cast to nj1, and
        // scheduler, registryDependency, rtbRenderer, rendererMap, networkAdapter and
        // requestDispatcher also receive it.
        this.sessionTokenProvider = CachedProvider.of(new lb0(module.taskRunnerProvider, 4));
        // q52.g is a static member of the class q52, not of the bridgeModule parameter of that
        // type.
        this.clock = CachedProvider.of(q52.g);
        // scheduler, dataLoader, backgroundProvider and presenter all take this provider, so it
        // has to exist before any of them.
        this.configProvider = CachedProvider.of(new nt0(module.workerProvider, module.clientInfoAdapter, this.dispatcher, this.clock, this.executor, 0));
        this.scheduler = new sw0(module.componentInstance, module.contextFactory, module.moduleDetailsFactory, this.dispatcher, this.executor, this.sessionTokenProvider, this.configProvider);
        this.workerFactory = new fw0(module.contextFactory);
        this.pageCache = new cj0(this.dispatcher, 1);
        this.defaultFactory = CachedProvider.of(l20.f);
        this.pageLoaderProvider = CachedProvider.of(new xs0(module.contextFactory, this.workerFactory, module.moduleDetailsFactory, this.pageCache, this.defaultFactory, 0));
        this.signalsProvider = CachedProvider.of(qj.g);
        this.rendererProvider = CachedProvider.of(zs.f);
        // The count passed to dd2 equals the number of l(...) entries that follow: two here, keyed
        // by qi1 constants. Keep them equal when adding entries.
        final dd2 rendererTypesBuilder = new dd2(2);
        rendererTypesBuilder.l(qi1.SIGNALS, this.signalsProvider);
        rendererTypesBuilder.l(qi1.RENDERER, this.rendererProvider);
        // n() closes the builder into the ed2 map, which ft0 pairs with pageLoaderProvider inside
        // rendererRegistry.
        final ed2 rendererTypes = rendererTypesBuilder.n();
        this.rendererRegistry = CachedProvider.of(new bd0(b7.c_2.g, new ft0(this.pageLoaderProvider, rendererTypes), 1));
        // For ProviderSetBuilder the first argument equals the number of addItem(...) calls and the
        // second the number of add(...) calls. Here that is (2, 0) for two addItem entries. Update
        // both when the set changes.
        final ProviderSetBuilder loaderSetBuilder = new ProviderSetBuilder(2, 0);
        loaderSetBuilder.addItem(s_2.d_4);
        loaderSetBuilder.addItem(w3_2.g);
        final ProviderSet loaderSet = loaderSetBuilder.build();
        // dataLoader feeds sessionManager, which enters adSources as an addItem entry.
        this.dataLoader = CachedProvider.of(new id0(this.configProvider, loaderSet, this.module.keyProvider, 1));
        final ProviderSetBuilder timerSetBuilder = new ProviderSetBuilder(1, 0);
        timerSetBuilder.addItem(o52.g);
        // timerSet's single entry comes from the static o52.g. sessionTimer is its only consumer.
        final ProviderSet timerSet = timerSetBuilder.build();
        // bannerTimer is shared: sessionTimer and listenerProvider both take it.
        this.bannerTimer = CachedProvider.of(new jc0(this.defaultFactory, 4));
        this.sessionTimer = CachedProvider.of(new ah0(timerSet, this.bannerTimer, 2));
        this.sessionManager = CachedProvider.of(new th0(this.dataLoader, b7.c_2.g, this.sessionTimer, 1));
        this.viewTracker = CachedProvider.of(new g90(this.module.timeProvider, this.module.componentInstance, 2));
        // This local exists only to enter adSources as an add entry; nothing else reads it.
        final i10 dependency = new i10(viewModule, this.viewTracker);
        this.adLoader = CachedProvider.of(q52.h);
        // networkCache (through a01) and adRendererSource both take it.
        this.streamFactory = new vz0(new rz0(module.contextFactory), module.auxiliaryProvider);
        this.networkCache = CachedProvider.of(new no0(new g01(this.adLoader, new a01(this.streamFactory, module.utilFactory)), b7.c_2.g, 1));
        // Two add and two addItem entries, alternating, matching (2, 2).
        final ProviderSetBuilder adSourceSetBuilder = new ProviderSetBuilder(2, 2);
        adSourceSetBuilder.add(this.rendererRegistry);
        adSourceSetBuilder.addItem(this.sessionManager);
        adSourceSetBuilder.add(dependency);
        adSourceSetBuilder.addItem(this.networkCache);
        final ProviderSet adSources = adSourceSetBuilder.build();
        // new ui1 wraps adSources before jt0 receives it, together with
        // module.scheduledExecutorProvider.
        this.adProvider = CachedProvider.of(new jt0(b7.c_2.g, this.module.scheduledExecutorProvider, new ui1(adSources), 1));
        // Two consent actions keyed by name, matching dd2(2).
        final dd2 consentActionsBuilder = new dd2(2);
        // Both values are built inline and kept nowhere else, so these entries are reachable only
        // through consentActions and then featureFlags.
        consentActionsBuilder.l("setAppMeasurementNPA", new lc0(module.contextPackageFactory, 0));
        consentActionsBuilder.l("setInspectorServerData", new lb0(module.signalStoreProvider, 1));
        final ed2 consentActions = consentActionsBuilder.n();
        // It is assigned here, ahead of the setting actions, because cookieSetter on the next line
        // takes it.
        this.eventBus = CachedProvider.of(new j90(context, module.contextFactory, 1));
        final nc0 cookieSetter = new nc0(this.eventBus, 0);
        final jc0 browserRenderSetter = new jc0(module.timerProvider, 0);
        this.consentProvider = CachedProvider.of(new bc0(module.utilFactory, 0));
        // The locals from cookieSetter to testModeSetter exist only as values in the settings map
        // below.
        final dc0 verticalOptOutSetting = new dc0(module.utilFactory, 0);
        final mb0 consentConfigSetter = new mb0(module.contextFactory, 1);
        final fc0 inspectorGestureSetter = new fc0(module.signalStoreProvider, 0);
        final pc0 testModeSetter = new pc0(module.signalStoreProvider, 0);
        // Seven keys, matching dd2(7). contentUrlOptedOutSetting is the only entry that is also
        // kept as a field, consentProvider, so it can be read elsewhere.
        final dd2 settingActionsBuilder = new dd2(7);
        settingActionsBuilder.l("setCookie", cookieSetter);
        settingActionsBuilder.l("setRenderInBrowser", browserRenderSetter);
        settingActionsBuilder.l("contentUrlOptedOutSetting", this.consentProvider);
        settingActionsBuilder.l("contentVerticalOptedOutSetting", verticalOptOutSetting);
        settingActionsBuilder.l("setAppMeasurementConsentConfig", consentConfigSetter);
        settingActionsBuilder.l("setInspectorGesture", inspectorGestureSetter);
        settingActionsBuilder.l("setTestMode", testModeSetter);
        final ed2 settingActions = settingActionsBuilder.n();
        // featureFlags combines the 2-entry consent map and the 7-entry settings map built just
        // above.
        this.featureFlags = new xb0(consentActions, settingActions);
        // assetDependency is read only by assetLoader.
        final d41 assetDependency = new d41(module.serviceDefaultsProvider, module.defaultsProvider, module.workerQueueProvider, module.signalProvider);
        // Built from context and clock. assetLoader, recursiveRenderer, rendererMap and
        // bannerProvider all receive it.
        this.htmlFetcher = CachedProvider.of(new i90(context, this.clock, 1));
        // contextProvider, recursiveRenderer and rendererMap take it.
        this.assetLoader = CachedProvider.of(new ed0(assetModule, module.keyProvider, assetDependency, this.htmlFetcher, module.reportProvider));
        // sharedPrefs and presenter both take this provider.
        this.tokenProvider = CachedProvider.of(new g90(module.contextFactory, module.clientInfoAdapter, 3));
        this.sharedPrefs = new wg0(prefsModule, this.tokenProvider, 2);
        this.clockProvider = InstanceProvider.of(clockModule);
        this.analyticsProvider = CachedProvider.of(new zg0(this.pageLoaderProvider, this.clockProvider, 3));
        this.adapterProvider = CachedProvider.of(new eh0(this.analyticsProvider, b7.c_2.g, 2));
        this.backgroundProvider = CachedProvider.of(new fh0(this.configProvider, module.workerProvider, 2));
        // This is the second consumer of bannerTimer, after sessionTimer.
        this.listenerProvider = CachedProvider.of(new fd0(this.bannerTimer, module.signalProvider, module.clientInfoAdapter, 3));
        this.renderProvider = CachedProvider.of(new jt0(this.backgroundProvider, b7.c_2.g, this.listenerProvider, 0));
        // responseParser and requestBuilder go into the auction set as its two add entries.
        this.responseParser = new oh0(viewModule, this.viewTracker);
        this.requestBuilder = new fb0(settings, 2);
        this.stateProvider = CachedProvider.of(new kd0(module.signalStoreProvider, this.dispatcher, this.clock, 1));
        // The class ah0 is also used for sessionTimer and tokenStoreProvider, with different
        // arguments.
        this.resourceManager = new ah0(this.stateProvider, b7.c_2.g, 1);
        this.sessionCache = new ew0(this.eventBus);
        this.callbackProvider = CachedProvider.of(new bd0(this.eventBus, this.sessionCache, 2));
        // Combines adProvider with eventBus. adRunner is its only consumer.
        this.retryProvider = CachedProvider.of(new gh0(this.adProvider, this.eventBus, 4));
        // The inner cj0 is a separate object from pageCache, built from b7.c_2.g instead of
        // dispatcher. This chain is the registry's single add entry.
        this.interceptorChain = new no0(new cj0(b7.c_2.g, 2), this.module.scheduledExecutorProvider, 2);
        this.scriptLoader = CachedProvider.of(new k10(module.keyProvider, module.clientInfoAdapter, this.dispatcher, 1));
        // scriptLoader feeds only bridgeProvider. bridge, built next, in turn feeds presenter and
        // contextProvider.
        this.bridgeProvider = CachedProvider.of(new h90(module.keyProvider, this.scriptLoader, 2));
        this.bridge = new di0(this.bridgeProvider);
        this.presenter = new l81(this.bridge, module.moduleStateProvider, this.bridgeProvider, this.tokenProvider, this.dispatcher, this.configProvider);
        this.timerFactory = new o71(module.rateProvider, this.dispatcher, module.contextFactory, module.clientInfoProvider, 0);
        this.logger = new zg0(module.keyProvider, this.dispatcher, 5);
        // executorSet holds only this.executor and is shared by networkClient and dbProvider.
        final ProviderSetBuilder executorSetBuilder = new ProviderSetBuilder(1, 0);
        executorSetBuilder.addItem(this.executor);
        final ProviderSet executorSet = executorSetBuilder.build();
        // networkClient and dbProvider take the same executorSet object.
        this.networkClient = new hd0(b7.c_2.g, module.contextFactory, executorSet, 3);
        this.preferenceStore = new v71(module.settingsProvider, module.coordinatorProvider, module.idleProvider);
        this.workerProvider = new hh0(this.eventBus, b7.c_2.g, 4);
        this.dbProvider = new ui0(executorSet, 1);
        this.urlFactory = new rf0(new bi0(context), 3);
        this.sessionStore = new fh0(module.contextFactory, b7.c_2.g, 3);
        // callbackProvider already wraps sessionCache, so sessionCache reaches this ah0 both
        // directly and through callbackProvider.
        this.tokenStoreProvider = new ah0(this.sessionCache, this.callbackProvider, 4);
        this.mediaCacheHolder = new dc0(this.clockProvider, 3);
        this.mediaCache = new wm0(b7.c_2.g, this.dispatcher, module.moduleDetailsFactory, module.clientInfoAdapter, 1);
        this.adDisplayer = new ys0(b7.c_2.g, module.contextFactory, 1);
        this.trackerFactory = CachedProvider.of(new af0(module.moduleConfigProvider, module.contextFactory, b7.c_2.g, 3));
        // fileStore is the only consumer of trackerFactory.
        this.fileStore = new oj0(this.trackerFactory, b7.c_2.g, 2);
        this.playerProvider = new o71(b7.c_2.g, module.contextFactory, module.moduleDetailsFactory, module.storeFactory, 1);
        this.errorProvider = new yg0(b7.c_2.g, module.contextFactory, 5);
        this.eventLogger = new rl0(b7.c_2.g, 2);
        this.encoder = new br0(module.runtimeProvider, b7.c_2.g, module.contextFactory, 1);
        this.sessionLogger = new lb0(b7.c_2.g, 3);
        this.cookieStore = new xl0(module.timerProvider, 1);
        this.appStateTracker = new zg0(b7.c_2.g, module.clientInfoProvider, 6);
        // Built from module.settingsProvider. renderTask and frameDependency take it.
        this.frameFactory = CachedProvider.of(new jc0(module.settingsProvider, 5));
        this.renderTask = new ta1(module.scheduledExecutorProvider, this.executor, module.loaderProvider, this.eventBus, this.dispatcher, this.frameFactory, module.settingsProvider, module.staticHandlerSourceProvider);
        this.bundleLoader = new ih0(b7.c_2.g, module.contextFactory, 2);
        // deviceModule is wrapped inline here instead of being kept as a field, unlike
        // clockModule.
        this.deviceIdProvider = new mb0(InstanceProvider.of(deviceModule), 4);
        // The ten locals from gh0Factory to pd0Factory exist only as registry entries.
        final gh0 gh0Factory = new gh0(this.defaultFactory, this.clock, 5);
        final cp0 cp0Factory = new cp0(b7.c_2.g, module.backgroundTaskProvider, this.dispatcher, this.executor, 2);
        final ch0 ch0Factory = new ch0(b7.c_2.g, module.signalStoreProvider, 4);
        final ya1 ya1Factory = new ya1(module.scheduledExecutorProvider, this.executor, this.eventBus, this.dispatcher, module.componentInstance);
        final h90 h90Factory = new h90(b7.c_2.g, this.dispatcher, 3);
        final i81 i81Factory = new i81(module.contextFactory, module.clientInfoProvider, module.scheduledExecutorProvider, b7.c_2.g, 0);
        final ld0 ld0Factory = new ld0(b7.c_2.g, this.dispatcher, module.signalLoaderProvider, 1);
        final em0 em0Factory = new em0(module.contextFactory, 2);
        final ma1 ma1Factory = new ma1(module.contextFactory, this.dispatcher, module.moduleDetailsFactory);
        final pd0 pd0Factory = new pd0(b7.c_2.g, 3);
        // Registry counts are (36, 1): interceptorChain is the single add entry, and the 36 addItem
        // entries run from presenter through pd0Factory. Adding or removing an entry means
        // changing the matching count.
        final ProviderSetBuilder registryBuilder = new ProviderSetBuilder(36, 1);
        // interceptorChain is added before any addItem call, and the remaining calls keep the
        // order in which they are written.
        registryBuilder.add(this.interceptorChain);
        registryBuilder.addItem(this.presenter);
        registryBuilder.addItem(this.timerFactory);
        registryBuilder.addItem(this.logger);
        registryBuilder.addItem(this.networkClient);
        registryBuilder.addItem(this.preferenceStore);
        registryBuilder.addItem(this.workerProvider);
        registryBuilder.addItem(this.dbProvider);
        registryBuilder.addItem(this.urlFactory);
        registryBuilder.addItem(this.sessionStore);
        registryBuilder.addItem(this.tokenStoreProvider);
        registryBuilder.addItem(this.mediaCacheHolder);
        registryBuilder.addItem(this.mediaCache);
        registryBuilder.addItem(this.adDisplayer);
        registryBuilder.addItem(this.fileStore);
        registryBuilder.addItem(this.playerProvider);
        // Two entries come straight from the parent module rather than from fields of this
        // component.
        registryBuilder.addItem(this.module.rateProvider);
        registryBuilder.addItem(this.errorProvider);
        registryBuilder.addItem(this.module.usageProvider);
        registryBuilder.addItem(this.eventLogger);
        registryBuilder.addItem(this.encoder);
        registryBuilder.addItem(this.sessionLogger);
        registryBuilder.addItem(this.cookieStore);
        registryBuilder.addItem(this.appStateTracker);
        registryBuilder.addItem(this.renderTask);
        registryBuilder.addItem(this.bundleLoader);
        registryBuilder.addItem(this.deviceIdProvider);
        registryBuilder.addItem(gh0Factory);
        registryBuilder.addItem(cp0Factory);
        registryBuilder.addItem(ch0Factory);
        registryBuilder.addItem(ya1Factory);
        registryBuilder.addItem(h90Factory);
        registryBuilder.addItem(i81Factory);
        registryBuilder.addItem(ld0Factory);
        registryBuilder.addItem(em0Factory);
        registryBuilder.addItem(ma1Factory);
        registryBuilder.addItem(pd0Factory);
        final ProviderSet registry = registryBuilder.build();
        // registryDependency is the only consumer of the 37-entry registry and feeds adRunner
        // below.
        final ob1 registryDependency = new ob1(module.contextFactory, registry, this.sessionTokenProvider, module.workerQueueProvider);
        // adRunner takes ten inputs, among them registryDependency and thus the whole registry.
        // adRendererSource and bannerProvider both receive it.
        this.adRunner = new wh0(this.adProvider, module.moduleDetailsFactory, this.sessionCache, this.workerFactory, this.callbackProvider, this.retryProvider, module.utilFactory, this.defaultFactory, registryDependency, this.dispatcher);
        final e01 adRendererSource = new e01(module.contextFactory, this.adRunner, this.adLoader, this.streamFactory, module.utilFactory);
        this.adRenderer = CachedProvider.of(new jp0(adRendererSource, module.utilFactory, 2));
        // renderRunner is the last addItem entry of the auction set.
        this.renderRunner = CachedProvider.of(new o90(this.adRenderer, b7.c_2.g, 2));
        // Five addItem entries and two add entries (responseParser, requestBuilder), matching (5, 2).
        final ProviderSetBuilder auctionSetBuilder = new ProviderSetBuilder(5, 2);
        auctionSetBuilder.addItem(this.sharedPrefs);
        auctionSetBuilder.addItem(this.adapterProvider);
        auctionSetBuilder.addItem(this.renderProvider);
        auctionSetBuilder.add(this.responseParser);
        auctionSetBuilder.add(this.requestBuilder);
        auctionSetBuilder.addItem(this.resourceManager);
        auctionSetBuilder.addItem(this.renderRunner);
        final ProviderSet registry2 = auctionSetBuilder.build();
        // getAdRequestRenderer calls get() on it, and rendererMap also takes it.
        this.auctionProvider = CachedProvider.of(new i90(settings, registry2, 2));
        // contextProvider and recursiveRenderer both take this one instance.
        this.requestHandler = new ei0(context);
        // Built from the static o52.h, distinct from the o52.g used for timerSet.
        this.serializer = CachedProvider.of(o52.h);
        // Gathers nine inputs, among them assetLoader, bridge, eventBus and requestHandler.
        // rendererMap is its only consumer.
        this.contextProvider = CachedProvider.of(new wq0(this.assetLoader, module.moduleDetailsFactory, this.bridge, module.moduleStateProvider, this.eventBus, this.requestHandler, this.serializer, module.keyProvider, module.moduleConfigProvider, 2));
        // This hands the component out before the constructor finishes. Fields assigned after this
        // point, such as rendererMap and bannerProvider, are still unset while construction runs,
        // so dependencies must not read them during their own construction.
        final InstanceProvider selfInstance = InstanceProvider.of(this.self);
        // Both loader dependencies take eventBus, module.executorProvider and selfInstance. They
        // differ in class (k10 or id0) and trailing number.
        final k10 primaryLoaderDependency = new k10(this.eventBus, module.executorProvider, selfInstance, 3);
        final g51 primaryThirdPartyLoader = new g51(this.adProvider, module.defaultsStateProvider, module.settingsReaderProvider, primaryLoaderDependency);
        final id0 secondaryLoaderDependency = new id0(this.eventBus, module.executorProvider, selfInstance, 2);
        final g51 secondaryThirdPartyLoader = new g51(this.adProvider, module.defaultsStateProvider, module.settingsClientProvider, secondaryLoaderDependency);
        // tokenRequester wraps two g51 loaders built the same way except for module.settingsReaderProvider versus
        // module.settingsClientProvider and their k10 versus id0 dependency.
        this.tokenRequester = new k10(primaryThirdPartyLoader, secondaryThirdPartyLoader, this.dispatcher, 2);
        // This is the third of four objects handed selfInstance; firstPartyRenderer below is the
        // fourth.
        final m41 rtbSessionDependency = new m41(this.eventBus, selfInstance);
        final a51 frameDependency = new a51(this.frameFactory);
        this.thirdPartyRenderer = new cp0(this.adProvider, module.defaultsStateProvider, rtbSessionDependency, frameDependency, 1);
        // Built from module.sdkConfigFactory. gatewayProvider is its only consumer.
        this.rtbRenderer = CachedProvider.of(new fk(module.contextFactory, module.scheduledExecutorProvider, module.sdkConfigFactory, this.sessionTokenProvider, 0));
        final fc0 gatewayCallback = new fc0(module.schedulingFactory, 1);
        // Gathers eight inputs, including rtbRenderer and pageLoaderProvider. firstPartyRenderer
        // is its only consumer.
        this.gatewayProvider = CachedProvider.of(new ns0(this.eventBus, module.moduleConfigProvider, this.rtbRenderer, module.moduleDetailsFactory, module.sdkProvider, this.pageLoaderProvider, gatewayCallback, module.trackerProvider));
        // q52.c is another static member of q52, read like q52.g and q52.h above.
        final v41 firstPartyRenderer = new v41(this.eventBus, module.moduleDetailsFactory, this.dispatcher, module.executorProvider, selfInstance, this.gatewayProvider, q52.c, module.trackerProvider, 0);
        // recursiveRenderer is built from context, settings, requestHandler, assetLoader and
        // htmlFetcher, with gi0 and zk0 created inline.
        final z31 recursiveRenderer = new z31(module.componentInstance, new gi0(context), new zk0(settings), this.requestHandler, this.assetLoader, this.htmlFetcher);
        // The key decides the entry, not the field name: "ThirdPartyRenderer" maps to
        // tokenRequester and "RtbRendererRewarded" maps to thirdPartyRenderer. Four keys match
        // dd2(4).
        final dd2 rendererFactoriesBuilder = new dd2(4);
        rendererFactoriesBuilder.l("ThirdPartyRenderer", this.tokenRequester);
        rendererFactoriesBuilder.l("RtbRendererRewarded", this.thirdPartyRenderer);
        rendererFactoriesBuilder.l("FirstPartyRenderer", firstPartyRenderer);
        rendererFactoriesBuilder.l("RecursiveRenderer", recursiveRenderer);
        final ed2 rendererFactories = rendererFactoriesBuilder.n();
        // outputProvider wraps the four-renderer map, and rendererMap is its only consumer.
        this.outputProvider = CachedProvider.of(new bc0(rendererFactories, 1));
        this.rendererMap = new h41(module.contextFactory, this.adProvider, this.assetLoader, this.auctionProvider, this.contextProvider, module.reportProvider, this.outputProvider, module.scheduledExecutorProvider, this.htmlFetcher, this.sessionTokenProvider);
        // The class wg0 also built sharedPrefs, from prefsModule and tokenProvider with 2. Here it
        // takes bridgeModule and bridgeProvider with 0.
        final wg0 bridgePrefs = new wg0(bridgeModule, this.bridgeProvider, 0);
        this.adSession = CachedProvider.of(new ys0(this.analyticsProvider, b7.c_2.g, 0));
        final ProviderSetBuilder eventSetBuilder = new ProviderSetBuilder(2, 0);
        eventSetBuilder.addItem(bridgePrefs);
        eventSetBuilder.addItem(this.adSession);
        final ProviderSet eventSet = eventSetBuilder.build();
        // eventProvider wraps the two-entry eventSet and is read only by bannerProvider.
        this.eventProvider = CachedProvider.of(new lb0(eventSet, 2));
        // consentSource is built from null and is passed only to bannerProvider below.
        this.consentSource = InstanceProvider.of(null);
        final zw0 mapperSource = new zw0(module.contextFactory);
        this.nullProvider = new jz0(module.taskContextFactory);
        // mapperTarget is shared by jsonMapper and pixelPipeline.
        final wy0 mapperTarget = new wy0(module.contextFactory, module.componentFactory, this.nullProvider, module.sharedDefaultsProvider, module.taskRunnerProvider);
        // jsonMapper combines mapperSource and mapperTarget and is read only by bannerProvider.
        this.jsonMapper = new mx0(mapperSource, mapperTarget, module.taskRunnerProvider, module.contextFactory, module.moduleDetailsFactory);
        final gw0 eventBusWrapper = new gw0(this.eventBus);
        final bw0 pixelPipeline = new bw0(eventBusWrapper, mapperTarget);
        // networkAdapter, built over pixelPipeline, is the only value in the "Network" map.
        final ow0 networkAdapter = new ow0(module.contextFactory, this.dispatcher, pixelPipeline, module.scheduledExecutorProvider, this.adLoader, this.sessionTokenProvider);
        // fd2 takes no count. The resulting map has the single key "Network".
        final fd2 networkAdaptersBuilder = new fd2();
        networkAdaptersBuilder.l("Network", networkAdapter);
        this.pixelRequest = networkAdaptersBuilder.m();
        // bridgeRequest is the first addItem entry of the request set.
        final a20 bridgeRequest = new a20(bridgeModule, this.bridgeProvider);
        this.networkMap = CachedProvider.of(new hh0(this.analyticsProvider, b7.c_2.g, 2));
        // Parent providers are read here through static AppComponent getters that take module, not
        // through fields. measurementProvider is the only consumer.
        this.viewabilityProvider = CachedProvider.of(new mh0(module.contextFactory, this.dispatcher, module.moduleDetailsFactory, module.utilFactory, AppComponent.getCoordinatorProvider(module), AppComponent.getTaskRunnerProvider(module)));
        this.measurementProvider = CachedProvider.of(new te0(measurementModule, this.viewabilityProvider, 1));
        this.screenProvider = CachedProvider.of(new af0(this.backgroundProvider, b7.c_2.g, this.listenerProvider, 2));
        final jt0 viewRequest = new jt0(viewModule, this.viewTracker);
        final z80 settingsRequest = new z80(settings, 1);
        final zg0 stateRequest = new zg0(this.stateProvider, b7.c_2.g, 4);
        // bannerSource feeds only requestProvider.
        final bx0 bannerSource = new bx0(AppComponent.getContextFactory(module), AppComponent.getRuntimeProvider(module));
        this.requestProvider = CachedProvider.of(new hh0(bannerSource, b7.c_2.g, 3));
        // Same counting rule: six addItem entries and two add entries.
        final ProviderSetBuilder requestSetBuilder = new ProviderSetBuilder(6, 2);
        requestSetBuilder.addItem(bridgeRequest);
        requestSetBuilder.addItem(this.networkMap);
        requestSetBuilder.addItem(this.measurementProvider);
        requestSetBuilder.addItem(this.screenProvider);
        requestSetBuilder.add(viewRequest);
        requestSetBuilder.add(settingsRequest);
        requestSetBuilder.addItem(stateRequest);
        requestSetBuilder.addItem(this.requestProvider);
        final ProviderSet requests = requestSetBuilder.build();
        // The same requestSet instance goes to both requestExecutor and requestDispatcher.
        final vj0 requestSet = new vj0(requests);
        final ex0 requestExecutor = new ex0(this.pixelRequest, requestSet);
        // itemSource, itemWrapper and itemLoader form one chain; only itemLoader, with adProvider,
        // reaches bannerProvider.
        final iy0 itemSource = new iy0(AppComponent.getContextFactory(module), AppComponent.getScheduledExecutorProvider(module));
        final wx0 itemWrapper = new wx0(itemSource);
        final ay0 itemLoader = new ay0(itemWrapper, this.adProvider);
        final gy0 groupSource = new gy0(AppComponent.getContextFactory(module), AppComponent.getScheduledExecutorProvider(module));
        // nullProvider is shared by mapperTarget and groupCache.
        final cz0 groupCache = new cz0(AppComponent.getContextFactory(module), AppComponent.getRequestBinding(module), AppComponent.getSessionBinding(module), this.nullProvider);
        // groupLoader pairs groupSource with groupCache and feeds only requestDispatcher.
        final qx0 groupLoader = new qx0(groupSource, groupCache);
        // requestDispatcher takes eight inputs, including the requestSet shared with
        // requestExecutor, and feeds only bannerProvider.
        final ey0 requestDispatcher = new ey0(requestSet, groupLoader, this.adProvider, this.dispatcher, AppComponent.getModuleDetailsFactory(module), AppComponent.getTaskRunnerProvider(module), this.sessionTokenProvider, AppComponent.getContextFactory(module));
        // bannerProvider takes thirteen inputs, all assigned above, so it must stay below every
        // one of them. getAdSessionManager reads it.
        this.bannerProvider = CachedProvider.of(new tg0(this.scheduler, this.dispatcher, this.adProvider, this.featureFlags, this.rendererMap, this.eventProvider, this.consentSource, this.jsonMapper, this.adRunner, requestExecutor, this.htmlFetcher, itemLoader, requestDispatcher));
        // Each remaining assignment uses only parameters and fields set earlier, and no earlier
        // step reads any of them. Their relative order matters only within the local chains that
        // feed timeoutRunner, mediaProvider and screenReader.
        this.renderPolicy = new ze0(viewModule, this.viewTracker, 2);
        this.emitter = new lc0(settings, 2);
        this.loaderProvider = new vg0(bridgeModule, this.bridgeProvider, 0);
        this.screenshotter = new ve0(viewModule, this.viewTracker, 1);
        this.intentLauncher = new bc0(settings, 3);
        this.clockSource = CachedProvider.of(m20.g);
        this.timeoutRunner = new jc0(this.clockSource, 3);
        this.hierarchy = new ci0(context);
        this.dispatchBridge = new hh0(bridgeModule, this.bridgeProvider);
        this.threadScope = CachedProvider.of(new fh0(this.analyticsProvider, b7.c_2.g, 1));
        this.jsonParser = new wp0(this.viewTracker);
        this.vmRunner = new pd0(settings, 4);
        this.keyStore = new yk0(settings, 0);
        this.hostSettings = new ug0(bridgeModule, this.bridgeProvider, 0);
        this.errorProviderField = CachedProvider.of(new jp0(this.analyticsProvider, b7.c_2.g, 1));
        this.fileWriter = new th0(viewModule, this.viewTracker);
        this.fileProvider = new SdkConfigFactory(settings, 1);
        this.mimeResolver = new al0(settings, 0);
        this.urlBuilder = new nb0(settings, 5);
        this.viewabilityStore = CachedProvider.of(new ih0(bridgeModule, this.bridgeProvider));
        this.deviceProvider = CachedProvider.of(new gh0(this.analyticsProvider, b7.c_2.g, 2));
        // The class kt0 also builds frameSource below, from viewModule and viewTracker.
        this.scopeProvider = CachedProvider.of(new kt0(this.backgroundProvider, this.listenerProvider));
        this.frameProvider = new af0(viewModule, this.viewTracker);
        this.shareHandler = new xl0(settings, 3);
        this.navigator = new l90(settings, 1);
        // statusProvider is the second consumer of adRenderer, after renderRunner.
        this.statusProvider = CachedProvider.of(new ch0(this.adRenderer, b7.c_2.g, 3));
        final kt0 frameSource = new kt0(viewModule, this.viewTracker);
        final e90 settingsSource = new e90(settings, 1);
        // No addItem entries and two add entries, matching (0, 2).
        final ProviderSetBuilder mediaSetBuilder = new ProviderSetBuilder(0, 2);
        mediaSetBuilder.add(frameSource);
        mediaSetBuilder.add(settingsSource);
        final ProviderSet mediaSet = mediaSetBuilder.build();
        this.mediaProvider = CachedProvider.of(new pd0(mediaSet, 1));
        this.jsBridge = new m90(settings, 2);
        // bundleHolder is the only field built with no arguments.
        this.bundleHolder = new cl0();
        this.dialogPresenter = new gb0(settings, 1);
        final wk0 screenSource = new wk0(settings, 0);
        // A single add entry, matching (0, 1).
        final ProviderSetBuilder screenSetBuilder = new ProviderSetBuilder(0, 1);
        screenSetBuilder.add(screenSource);
        final ProviderSet screenSet = screenSetBuilder.build();
        // screenReader wraps the one-entry screenSet through nc0, the same class that built
        // cookieSetter.
        this.screenReader = CachedProvider.of(new nc0(screenSet, 1));
        this.downloadTracker = new jc0(settings, 6);
        this.storageHandler = new ProviderSwitch(settings, 2);
    }

    /**
     * The cast throws ClassCastException at call time if auctionProvider yields something other
     * than an mi0.
     */
    @Override
    public final mi0 getAdRequestRenderer() {
        // get() is called again on each invocation. auctionProvider wraps i90 over settings and
        // the seven-entry auction set.
        return (mi0) this.auctionProvider
                .get();
    }

    /**
     * Builds a new wa0 on every call. It passes the parent module and self along with the two
     * arguments as received.
     */
    @Override
    public final wa0 createAdFrame(final ip1 ip1, final as0 as0) {
        return new wa0(this.module, this.self, ip1, as0);
    }

    /**
     * Calls get() on bannerProvider each time and casts the result to sg0. A ClassCastException
     * follows if it yields anything else.
     */
    @Override
    public final sg0 getAdSessionManager() {
        return (sg0) this.bannerProvider
                .get();
    }

    /**
     * Returns whatever settings.o holds at that moment, including null.
     */
    @Override
    public final xe1 getSettings() {
        // Reads settings.o at call time rather than caching it in this component.
        return this.settings.o;
    }

    /**
     * ue_2.i is called on context.b before the same reference is returned. The value i returns is
     * not used.
     */
    @Override
    public final qg1 getPlatformInfo() {
        final qg1 platformInfo = this.context.b;
        ue_2.i(platformInfo);
        return platformInfo;
    }

    /**
     * Calls get() on sessionTokenProvider, built from lb0 over module.taskRunnerProvider, and
     * casts the result to nj1. A ClassCastException follows if it yields anything else.
     */
    @Override
    public final nj1 getEventDispatcher() {
        return (nj1) this.sessionTokenProvider
                .get();
    }
}
