package ads;

/**
 * Component whose constructor assembles every final field exactly once. The getters below only
 * read those fields or build a new frame, so no later call rebuilds any part of the graph.
 */
public final class AppComponent3 extends bs0 {
    /**
     * This field initializer runs after super() and before the constructor body, so self is
     * already set when the body hands it to dependencies through cd2.a.
     */
    public final AppComponent3 self = this;
    public final AppComponent module;
    public final ai0 context;
    public final vk0 settings;
    public final fi0 dispatcher;
    public final lc0 executor;
    /**
     * Every kd2 field is assigned the result of ad2.b(...). New kd2 fields follow the same
     * pattern.
     */
    public final kd2 sessionTokenProvider;
    public final kd2 clock;
    public final kd2 configProvider;
    public final sw0 scheduler;
    public final fw0 workerFactory;
    public final cj0 pageCache;
    public final kd2 defaultFactory;
    public final kd2 pageLoaderProvider;
    public final kd2 signalsProvider;
    public final kd2 rendererProvider;
    public final kd2 rendererRegistry;
    public final kd2 dataLoader;
    public final kd2 bannerTimer;
    public final kd2 sessionTimer;
    public final kd2 sessionManager;
    public final kd2 viewTracker;
    public final kd2 adLoader;
    public final vz0 streamFactory;
    public final kd2 networkCache;
    public final kd2 adProvider;
    public final kd2 eventBus;
    public final kd2 consentProvider;
    public final xb0 featureFlags;
    public final kd2 htmlFetcher;
    public final kd2 assetLoader;
    public final kd2 tokenProvider;
    public final wg0 sharedPrefs;
    public final cd2 clockProvider;
    public final kd2 analyticsProvider;
    public final kd2 adapterProvider;
    public final kd2 backgroundProvider;
    public final kd2 listenerProvider;
    public final kd2 renderProvider;
    public final oh0 responseParser;
    public final fb0 requestBuilder;
    public final kd2 stateProvider;
    public final ah0 resourceManager;
    public final ew0 sessionCache;
    public final kd2 callbackProvider;
    public final kd2 retryProvider;
    public final no0 interceptorChain;
    public final kd2 scriptLoader;
    public final kd2 bridgeProvider;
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
    public final kd2 trackerFactory;
    public final oj0 fileStore;
    public final o71 playerProvider;
    public final yg0 errorProvider;
    public final rl0 eventLogger;
    public final br0 encoder;
    public final lb0 sessionLogger;
    public final xl0 cookieStore;
    public final zg0 appStateTracker;
    public final kd2 frameFactory;
    public final ta1 renderTask;
    public final ih0 bundleLoader;
    public final mb0 deviceIdProvider;
    public final wh0 adRunner;
    public final kd2 adRenderer;
    public final kd2 renderRunner;
    public final kd2 auctionProvider;
    public final ei0 requestHandler;
    public final kd2 serializer;
    public final kd2 contextProvider;
    public final k10 tokenRequester;
    public final cp0 thirdPartyRenderer;
    public final kd2 rtbRenderer;
    public final kd2 gatewayProvider;
    public final kd2 outputProvider;
    public final h41 rendererMap;
    public final kd2 adSession;
    public final kd2 eventProvider;
    public final cd2 consentSource;
    public final jz0 nullProvider;
    public final mx0 jsonMapper;
    public final gd2 pixelRequest;
    public final kd2 networkMap;
    public final kd2 viewabilityProvider;
    public final kd2 measurementProvider;
    public final kd2 screenProvider;
    public final kd2 requestProvider;
    public final kd2 bannerProvider;
    public final ze0 renderPolicy;
    public final lc0 emitter;
    public final vg0 loaderProvider;
    public final ve0 screenshotter;
    public final bc0 intentLauncher;
    public final kd2 clockSource;
    public final jc0 timeoutRunner;
    public final ci0 hierarchy;
    public final hh0 dispatchBridge;
    public final kd2 threadScope;
    public final wp0 jsonParser;
    public final pd0 vmRunner;
    public final yk0 keyStore;
    public final ug0 hostSettings;
    public final kd2 errorProviderField;
    public final th0 fileWriter;
    public final eb0 fileProvider;
    public final al0 mimeResolver;
    public final nb0 urlBuilder;
    public final kd2 viewabilityStore;
    public final kd2 deviceProvider;
    public final kd2 scopeProvider;
    public final af0 frameProvider;
    public final xl0 shareHandler;
    public final l90 navigator;
    public final kd2 statusProvider;
    public final kd2 mediaProvider;
    public final m90 jsBridge;
    public final cl0 bundleHolder;
    public final gb0 dialogPresenter;
    public final kd2 screenReader;
    public final jc0 downloadTracker;
    public final db0 storageHandler;

    // Wires up the whole dependency graph of this component in declaration order.
    public AppComponent3(final AppComponent module, final q52 bridgeModule, final p52 prefsModule, final m20 measurementModule, final o52 viewModule, final vk0 settings, final ai0 context, final wc1 assetModule, final ef1 clockModule, final he1 deviceModule) {
        super();
        // Order matters: Java rejects reading a blank final through this.x before it is assigned.
        // Each step may therefore only use fields set on earlier lines, and moving a line above
        // its inputs stops compilation.
        this.module = module;
        this.context = context;
        this.settings = settings;
        // dispatcher and executor come first because most later steps take one or both of them.
        this.dispatcher = new fi0(context);
        this.executor = new lc0(this.dispatcher, 1);
        this.sessionTokenProvider = ad2.b(new lb0(module.A, 4));
        this.clock = ad2.b(q52.g);
        this.configProvider = ad2.b(new nt0(module.u, module.a0, this.dispatcher, this.clock, this.executor, 0));
        this.scheduler = new sw0(module.N, module.g, module.h, this.dispatcher, this.executor, this.sessionTokenProvider, this.configProvider);
        this.workerFactory = new fw0(module.g);
        this.pageCache = new cj0(this.dispatcher, 1);
        this.defaultFactory = ad2.b(l20.f);
        this.pageLoaderProvider = ad2.b(new xs0(module.g, this.workerFactory, module.h, this.pageCache, this.defaultFactory, 0));
        this.signalsProvider = ad2.b(qj.g);
        this.rendererProvider = ad2.b(zs.f);
        // The count passed to dd2 equals the number of l(...) entries that follow: two here, keyed
        // by qi1 constants. Keep them equal when adding entries.
        final dd2 rendererTypesBuilder = new dd2(2);
        rendererTypesBuilder.l(qi1.SIGNALS, this.signalsProvider);
        rendererTypesBuilder.l(qi1.RENDERER, this.rendererProvider);
        final ed2 rendererTypes = rendererTypesBuilder.n();
        this.rendererRegistry = ad2.b(new bd0(b7.c_2.g, new ft0(this.pageLoaderProvider, rendererTypes), 1));
        // For hd2 the first argument equals the number of c(...) calls and the second the number
        // of b(...) calls. Here that is (2, 0) for two c entries. Update both when the set
        // changes.
        final hd2 loaderSetBuilder = new hd2(2, 0);
        loaderSetBuilder.c(s_2.d_4);
        loaderSetBuilder.c(w3_2.g);
        final id2 loaderSet = loaderSetBuilder.d();
        this.dataLoader = ad2.b(new id0(this.configProvider, loaderSet, this.module.o, 1));
        final hd2 timerSetBuilder = new hd2(1, 0);
        timerSetBuilder.c(o52.g);
        final id2 timerSet = timerSetBuilder.d();
        // bannerTimer is shared: sessionTimer and listenerProvider both take it.
        this.bannerTimer = ad2.b(new jc0(this.defaultFactory, 4));
        this.sessionTimer = ad2.b(new ah0(timerSet, this.bannerTimer, 2));
        this.sessionManager = ad2.b(new th0(this.dataLoader, b7.c_2.g, this.sessionTimer, 1));
        this.viewTracker = ad2.b(new g90(this.module.b0, this.module.N, 2));
        final i10 dependency = new i10(viewModule, this.viewTracker);
        this.adLoader = ad2.b(q52.h);
        this.streamFactory = new vz0(new rz0(module.g), module.n);
        this.networkCache = ad2.b(new no0(new g01(this.adLoader, new a01(this.streamFactory, module.c0)), b7.c_2.g, 1));
        // Two b and two c entries, alternating, matching (2, 2).
        final hd2 adSourceSetBuilder = new hd2(2, 2);
        adSourceSetBuilder.b(this.rendererRegistry);
        adSourceSetBuilder.c(this.sessionManager);
        adSourceSetBuilder.b(dependency);
        adSourceSetBuilder.c(this.networkCache);
        final id2 adSources = adSourceSetBuilder.d();
        this.adProvider = ad2.b(new jt0(b7.c_2.g, this.module.k, new ui1(adSources), 1));
        // Two consent actions keyed by name, matching dd2(2).
        final dd2 consentActionsBuilder = new dd2(2);
        consentActionsBuilder.l("setAppMeasurementNPA", new lc0(module.i0, 0));
        consentActionsBuilder.l("setInspectorServerData", new lb0(module.K, 1));
        final ed2 consentActions = consentActionsBuilder.n();
        this.eventBus = ad2.b(new j90(context, module.g, 1));
        final nc0 cookieSetter = new nc0(this.eventBus, 0);
        final jc0 browserRenderSetter = new jc0(module.h0, 0);
        this.consentProvider = ad2.b(new bc0(module.c0, 0));
        final dc0 verticalOptOutSetting = new dc0(module.c0, 0);
        final mb0 consentConfigSetter = new mb0(module.g, 1);
        final fc0 inspectorGestureSetter = new fc0(module.K, 0);
        final pc0 testModeSetter = new pc0(module.K, 0);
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
        final d41 assetDependency = new d41(module.j0, module.p, module.S, module.l);
        this.htmlFetcher = ad2.b(new i90(context, this.clock, 1));
        this.assetLoader = ad2.b(new ed0(assetModule, module.o, assetDependency, this.htmlFetcher, module.R));
        this.tokenProvider = ad2.b(new g90(module.g, module.a0, 3));
        this.sharedPrefs = new wg0(prefsModule, this.tokenProvider, 2);
        this.clockProvider = cd2.b(clockModule);
        this.analyticsProvider = ad2.b(new zg0(this.pageLoaderProvider, this.clockProvider, 3));
        this.adapterProvider = ad2.b(new eh0(this.analyticsProvider, b7.c_2.g, 2));
        this.backgroundProvider = ad2.b(new fh0(this.configProvider, module.u, 2));
        this.listenerProvider = ad2.b(new fd0(this.bannerTimer, module.l, module.a0, 3));
        this.renderProvider = ad2.b(new jt0(this.backgroundProvider, b7.c_2.g, this.listenerProvider, 0));
        this.responseParser = new oh0(viewModule, this.viewTracker);
        this.requestBuilder = new fb0(settings, 2);
        this.stateProvider = ad2.b(new kd0(module.K, this.dispatcher, this.clock, 1));
        this.resourceManager = new ah0(this.stateProvider, b7.c_2.g, 1);
        this.sessionCache = new ew0(this.eventBus);
        this.callbackProvider = ad2.b(new bd0(this.eventBus, this.sessionCache, 2));
        this.retryProvider = ad2.b(new gh0(this.adProvider, this.eventBus, 4));
        this.interceptorChain = new no0(new cj0(b7.c_2.g, 2), this.module.k, 2);
        this.scriptLoader = ad2.b(new k10(module.o, module.a0, this.dispatcher, 1));
        this.bridgeProvider = ad2.b(new h90(module.o, this.scriptLoader, 2));
        this.bridge = new di0(this.bridgeProvider);
        this.presenter = new l81(this.bridge, module.t, this.bridgeProvider, this.tokenProvider, this.dispatcher, this.configProvider);
        this.timerFactory = new o71(module.e0, this.dispatcher, module.g, module.Z, 0);
        this.logger = new zg0(module.o, this.dispatcher, 5);
        // executorSet holds only this.executor and is shared by networkClient and dbProvider.
        final hd2 executorSetBuilder = new hd2(1, 0);
        executorSetBuilder.c(this.executor);
        final id2 executorSet = executorSetBuilder.d();
        this.networkClient = new hd0(b7.c_2.g, module.g, executorSet, 3);
        this.preferenceStore = new v71(module.q, module.B, module.f0);
        this.workerProvider = new hh0(this.eventBus, b7.c_2.g, 4);
        this.dbProvider = new ui0(executorSet, 1);
        this.urlFactory = new rf0(new bi0(context), 3);
        this.sessionStore = new fh0(module.g, b7.c_2.g, 3);
        this.tokenStoreProvider = new ah0(this.sessionCache, this.callbackProvider, 4);
        this.mediaCacheHolder = new dc0(this.clockProvider, 3);
        this.mediaCache = new wm0(b7.c_2.g, this.dispatcher, module.h, module.a0, 1);
        this.adDisplayer = new ys0(b7.c_2.g, module.g, 1);
        this.trackerFactory = ad2.b(new af0(module.O, module.g, b7.c_2.g, 3));
        this.fileStore = new oj0(this.trackerFactory, b7.c_2.g, 2);
        this.playerProvider = new o71(b7.c_2.g, module.g, module.h, module.J, 1);
        this.errorProvider = new yg0(b7.c_2.g, module.g, 5);
        this.eventLogger = new rl0(b7.c_2.g, 2);
        this.encoder = new br0(module.C, b7.c_2.g, module.g, 1);
        this.sessionLogger = new lb0(b7.c_2.g, 3);
        this.cookieStore = new xl0(module.h0, 1);
        this.appStateTracker = new zg0(b7.c_2.g, module.Z, 6);
        this.frameFactory = ad2.b(new jc0(module.q, 5));
        this.renderTask = new ta1(module.k, this.executor, module.s, this.eventBus, this.dispatcher, this.frameFactory, module.q, module.y);
        this.bundleLoader = new ih0(b7.c_2.g, module.g, 2);
        this.deviceIdProvider = new mb0(cd2.b(deviceModule), 4);
        final gh0 dependency2 = new gh0(this.defaultFactory, this.clock, 5);
        final cp0 dependency3 = new cp0(b7.c_2.g, module.D, this.dispatcher, this.executor, 2);
        final ch0 dependency4 = new ch0(b7.c_2.g, module.K, 4);
        final ya1 dependency5 = new ya1(module.k, this.executor, this.eventBus, this.dispatcher, module.N);
        final h90 dependency6 = new h90(b7.c_2.g, this.dispatcher, 3);
        final i81 dependency7 = new i81(module.g, module.Z, module.k, b7.c_2.g, 0);
        final ld0 dependency8 = new ld0(b7.c_2.g, this.dispatcher, module.Y, 1);
        final em0 dependency9 = new em0(module.g, 2);
        final ma1 dependency10 = new ma1(module.g, this.dispatcher, module.h);
        final pd0 dependency11 = new pd0(b7.c_2.g, 3);
        // Registry counts are (36, 1): interceptorChain is the single b entry, and the 36 c
        // entries run from presenter through dependency11. Adding or removing an entry means
        // changing the matching count.
        final hd2 registryBuilder = new hd2(36, 1);
        registryBuilder.b(this.interceptorChain);
        registryBuilder.c(this.presenter);
        registryBuilder.c(this.timerFactory);
        registryBuilder.c(this.logger);
        registryBuilder.c(this.networkClient);
        registryBuilder.c(this.preferenceStore);
        registryBuilder.c(this.workerProvider);
        registryBuilder.c(this.dbProvider);
        registryBuilder.c(this.urlFactory);
        registryBuilder.c(this.sessionStore);
        registryBuilder.c(this.tokenStoreProvider);
        registryBuilder.c(this.mediaCacheHolder);
        registryBuilder.c(this.mediaCache);
        registryBuilder.c(this.adDisplayer);
        registryBuilder.c(this.fileStore);
        registryBuilder.c(this.playerProvider);
        // Two entries come straight from the parent module rather than from fields of this
        // component.
        registryBuilder.c(this.module.e0);
        registryBuilder.c(this.errorProvider);
        registryBuilder.c(this.module.g0);
        registryBuilder.c(this.eventLogger);
        registryBuilder.c(this.encoder);
        registryBuilder.c(this.sessionLogger);
        registryBuilder.c(this.cookieStore);
        registryBuilder.c(this.appStateTracker);
        registryBuilder.c(this.renderTask);
        registryBuilder.c(this.bundleLoader);
        registryBuilder.c(this.deviceIdProvider);
        registryBuilder.c(dependency2);
        registryBuilder.c(dependency3);
        registryBuilder.c(dependency4);
        registryBuilder.c(dependency5);
        registryBuilder.c(dependency6);
        registryBuilder.c(dependency7);
        registryBuilder.c(dependency8);
        registryBuilder.c(dependency9);
        registryBuilder.c(dependency10);
        registryBuilder.c(dependency11);
        final id2 registry = registryBuilder.d();
        // registryDependency is the only consumer of the 37-entry registry and feeds adRunner
        // below.
        final ob1 registryDependency = new ob1(module.g, registry, this.sessionTokenProvider, module.S);
        this.adRunner = new wh0(this.adProvider, module.h, this.sessionCache, this.workerFactory, this.callbackProvider, this.retryProvider, module.c0, this.defaultFactory, registryDependency, this.dispatcher);
        final e01 adRendererSource = new e01(module.g, this.adRunner, this.adLoader, this.streamFactory, module.c0);
        this.adRenderer = ad2.b(new jp0(adRendererSource, module.c0, 2));
        this.renderRunner = ad2.b(new o90(this.adRenderer, b7.c_2.g, 2));
        // Five c entries and two b entries (responseParser, requestBuilder), matching (5, 2).
        final hd2 auctionSetBuilder = new hd2(5, 2);
        auctionSetBuilder.c(this.sharedPrefs);
        auctionSetBuilder.c(this.adapterProvider);
        auctionSetBuilder.c(this.renderProvider);
        auctionSetBuilder.b(this.responseParser);
        auctionSetBuilder.b(this.requestBuilder);
        auctionSetBuilder.c(this.resourceManager);
        auctionSetBuilder.c(this.renderRunner);
        final id2 registry2 = auctionSetBuilder.d();
        this.auctionProvider = ad2.b(new i90(settings, registry2, 2));
        this.requestHandler = new ei0(context);
        this.serializer = ad2.b(o52.h);
        this.contextProvider = ad2.b(new wq0(this.assetLoader, module.h, this.bridge, module.t, this.eventBus, this.requestHandler, this.serializer, module.o, module.O, 2));
        // This hands the component out before the constructor finishes. Fields assigned after this
        // point, such as rendererMap and bannerProvider, are still unset while construction runs,
        // so dependencies must not read them during their own construction.
        final cd2 selfInstance = cd2.a(this.self);
        final k10 dependency12 = new k10(this.eventBus, module.m, selfInstance, 3);
        final g51 primaryThirdPartyLoader = new g51(this.adProvider, module.d0, module.r, dependency12);
        final id0 dependency13 = new id0(this.eventBus, module.m, selfInstance, 2);
        final g51 secondaryThirdPartyLoader = new g51(this.adProvider, module.d0, module.l0, dependency13);
        // tokenRequester wraps two g51 loaders built the same way except for module.r versus
        // module.l0 and their k10 versus id0 dependency.
        this.tokenRequester = new k10(primaryThirdPartyLoader, secondaryThirdPartyLoader, this.dispatcher, 2);
        final m41 rtbSessionDependency = new m41(this.eventBus, selfInstance);
        final a51 frameDependency = new a51(this.frameFactory);
        this.thirdPartyRenderer = new cp0(this.adProvider, module.d0, rtbSessionDependency, frameDependency, 1);
        this.rtbRenderer = ad2.b(new fk(module.g, module.k, module.k0, this.sessionTokenProvider, 0));
        final fc0 gatewayCallback = new fc0(module.u0, 1);
        this.gatewayProvider = ad2.b(new ns0(this.eventBus, module.O, this.rtbRenderer, module.h, module.P, this.pageLoaderProvider, gatewayCallback, module.T));
        final v41 firstPartyRenderer = new v41(this.eventBus, module.h, this.dispatcher, module.m, selfInstance, this.gatewayProvider, q52.c, module.T, 0);
        final z31 recursiveRenderer = new z31(module.N, new gi0(context), new zk0(settings), this.requestHandler, this.assetLoader, this.htmlFetcher);
        // The key decides the entry, not the field name: "ThirdPartyRenderer" maps to
        // tokenRequester and "RtbRendererRewarded" maps to thirdPartyRenderer. Four keys match
        // dd2(4).
        final dd2 rendererFactoriesBuilder = new dd2(4);
        rendererFactoriesBuilder.l("ThirdPartyRenderer", this.tokenRequester);
        rendererFactoriesBuilder.l("RtbRendererRewarded", this.thirdPartyRenderer);
        rendererFactoriesBuilder.l("FirstPartyRenderer", firstPartyRenderer);
        rendererFactoriesBuilder.l("RecursiveRenderer", recursiveRenderer);
        final ed2 rendererFactories = rendererFactoriesBuilder.n();
        this.outputProvider = ad2.b(new bc0(rendererFactories, 1));
        this.rendererMap = new h41(module.g, this.adProvider, this.assetLoader, this.auctionProvider, this.contextProvider, module.R, this.outputProvider, module.k, this.htmlFetcher, this.sessionTokenProvider);
        final wg0 bridgePrefs = new wg0(bridgeModule, this.bridgeProvider, 0);
        this.adSession = ad2.b(new ys0(this.analyticsProvider, b7.c_2.g, 0));
        final hd2 eventSetBuilder = new hd2(2, 0);
        eventSetBuilder.c(bridgePrefs);
        eventSetBuilder.c(this.adSession);
        final id2 eventSet = eventSetBuilder.d();
        this.eventProvider = ad2.b(new lb0(eventSet, 2));
        // consentSource is built from null and is passed only to bannerProvider below.
        this.consentSource = cd2.b(null);
        final zw0 mapperSource = new zw0(module.g);
        this.nullProvider = new jz0(module.n0);
        final wy0 mapperTarget = new wy0(module.g, module.m0, this.nullProvider, module.o0, module.A);
        this.jsonMapper = new mx0(mapperSource, mapperTarget, module.A, module.g, module.h);
        final gw0 eventBusWrapper = new gw0(this.eventBus);
        final bw0 pixelPipeline = new bw0(eventBusWrapper, mapperTarget);
        final ow0 networkAdapter = new ow0(module.g, this.dispatcher, pixelPipeline, module.k, this.adLoader, this.sessionTokenProvider);
        // fd2 takes no count. The resulting map has the single key "Network".
        final fd2 networkAdaptersBuilder = new fd2();
        networkAdaptersBuilder.l("Network", networkAdapter);
        this.pixelRequest = networkAdaptersBuilder.m();
        final a20 bridgeRequest = new a20(bridgeModule, this.bridgeProvider);
        this.networkMap = ad2.b(new hh0(this.analyticsProvider, b7.c_2.g, 2));
        this.viewabilityProvider = ad2.b(new mh0(module.g, this.dispatcher, module.h, module.c0, AppComponent.s(module), AppComponent.E(module)));
        this.measurementProvider = ad2.b(new te0(measurementModule, this.viewabilityProvider, 1));
        this.screenProvider = ad2.b(new af0(this.backgroundProvider, b7.c_2.g, this.listenerProvider, 2));
        final jt0 viewRequest = new jt0(viewModule, this.viewTracker);
        final z80 settingsRequest = new z80(settings, 1);
        final zg0 stateRequest = new zg0(this.stateProvider, b7.c_2.g, 4);
        final bx0 bannerSource = new bx0(AppComponent.D(module), AppComponent.L(module));
        this.requestProvider = ad2.b(new hh0(bannerSource, b7.c_2.g, 3));
        // id2.a(...) yields the same builder type, with the same counting rule: six c entries and
        // two b entries.
        final hd2 requestSetBuilder = id2.a(6, 2);
        requestSetBuilder.c(bridgeRequest);
        requestSetBuilder.c(this.networkMap);
        requestSetBuilder.c(this.measurementProvider);
        requestSetBuilder.c(this.screenProvider);
        requestSetBuilder.b(viewRequest);
        requestSetBuilder.b(settingsRequest);
        requestSetBuilder.c(stateRequest);
        requestSetBuilder.c(this.requestProvider);
        final id2 requests = requestSetBuilder.d();
        // The same requestSet instance goes to both requestExecutor and requestDispatcher.
        final vj0 requestSet = new vj0(requests);
        final ex0 requestExecutor = new ex0(this.pixelRequest, requestSet);
        final iy0 itemSource = new iy0(AppComponent.D(module), AppComponent.K(module));
        final wx0 itemWrapper = new wx0(itemSource);
        final ay0 itemLoader = new ay0(itemWrapper, this.adProvider);
        final gy0 groupSource = new gy0(AppComponent.D(module), AppComponent.K(module));
        // nullProvider is shared by mapperTarget and groupCache.
        final cz0 groupCache = new cz0(AppComponent.D(module), AppComponent.w(module), AppComponent.v(module), this.nullProvider);
        final qx0 groupLoader = new qx0(groupSource, groupCache);
        final ey0 requestDispatcher = new ey0(requestSet, groupLoader, this.adProvider, this.dispatcher, AppComponent.y(module), AppComponent.E(module), this.sessionTokenProvider, AppComponent.D(module));
        // bannerProvider takes thirteen inputs, all assigned above, so it must stay below every
        // one of them. getAdSessionManager reads it.
        this.bannerProvider = ad2.b(new tg0(this.scheduler, this.dispatcher, this.adProvider, this.featureFlags, this.rendererMap, this.eventProvider, this.consentSource, this.jsonMapper, this.adRunner, requestExecutor, this.htmlFetcher, itemLoader, requestDispatcher));
        this.renderPolicy = new ze0(viewModule, this.viewTracker, 2);
        this.emitter = new lc0(settings, 2);
        this.loaderProvider = new vg0(bridgeModule, this.bridgeProvider, 0);
        this.screenshotter = new ve0(viewModule, this.viewTracker, 1);
        this.intentLauncher = new bc0(settings, 3);
        this.clockSource = ad2.b(m20.g);
        this.timeoutRunner = new jc0(this.clockSource, 3);
        this.hierarchy = new ci0(context);
        this.dispatchBridge = new hh0(bridgeModule, this.bridgeProvider);
        this.threadScope = ad2.b(new fh0(this.analyticsProvider, b7.c_2.g, 1));
        this.jsonParser = new wp0(this.viewTracker);
        this.vmRunner = new pd0(settings, 4);
        this.keyStore = new yk0(settings, 0);
        this.hostSettings = new ug0(bridgeModule, this.bridgeProvider, 0);
        this.errorProviderField = ad2.b(new jp0(this.analyticsProvider, b7.c_2.g, 1));
        this.fileWriter = new th0(viewModule, this.viewTracker);
        this.fileProvider = new eb0(settings, 1);
        this.mimeResolver = new al0(settings, 0);
        this.urlBuilder = new nb0(settings, 5);
        this.viewabilityStore = ad2.b(new ih0(bridgeModule, this.bridgeProvider));
        this.deviceProvider = ad2.b(new gh0(this.analyticsProvider, b7.c_2.g, 2));
        this.scopeProvider = ad2.b(new kt0(this.backgroundProvider, this.listenerProvider));
        this.frameProvider = new af0(viewModule, this.viewTracker);
        this.shareHandler = new xl0(settings, 3);
        this.navigator = new l90(settings, 1);
        this.statusProvider = ad2.b(new ch0(this.adRenderer, b7.c_2.g, 3));
        final kt0 frameSource = new kt0(viewModule, this.viewTracker);
        final e90 settingsSource = new e90(settings, 1);
        // No c entries and two b entries, matching (0, 2).
        final hd2 mediaSetBuilder = id2.a(0, 2);
        mediaSetBuilder.b(frameSource);
        mediaSetBuilder.b(settingsSource);
        final id2 mediaSet = mediaSetBuilder.d();
        this.mediaProvider = ad2.b(new pd0(mediaSet, 1));
        this.jsBridge = new m90(settings, 2);
        this.bundleHolder = new cl0();
        this.dialogPresenter = new gb0(settings, 1);
        final wk0 screenSource = new wk0(settings, 0);
        // A single b entry, matching (0, 1).
        final hd2 screenSetBuilder = id2.a(0, 1);
        screenSetBuilder.b(screenSource);
        final id2 screenSet = screenSetBuilder.d();
        this.screenReader = ad2.b(new nc0(screenSet, 1));
        this.downloadTracker = new jc0(settings, 6);
        this.storageHandler = new db0(settings, 2);
    }

    /**
     * The cast throws ClassCastException at call time if auctionProvider yields something other
     * than an mi0.
     */
    @Override
    public final mi0 getAdRequestRenderer() {
        return (mi0) this.auctionProvider
                .zzb();
    }

    @Override
    public final wa0 createAdFrame(final ip1 ip1, final as0 as0) {
        return new wa0(this.module, this.self, ip1, as0);
    }

    @Override
    public final sg0 getAdSessionManager() {
        return (sg0) this.bannerProvider
                .zzb();
    }

    @Override
    public final xe1 getSettings() {
        // Reads settings.o at call time rather than caching it in this component.
        return this.settings.o;
    }

    @Override
    public final qg1 getPlatformInfo() {
        final qg1 platformInfo = this.context.b;
        ue_2.i(platformInfo);
        return platformInfo;
    }

    @Override
    public final nj1 getEventDispatcher() {
        return (nj1) this.sessionTokenProvider
                .zzb();
    }
}
