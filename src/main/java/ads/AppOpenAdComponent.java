/*
 * Builds a fixed object graph for app-open ads in a single constructor. It draws on a parent
 * AppComponent, a vk0 config, an ai0 context and eight more inputs, and stores the results in
 * final public fields while many intermediate objects stay local. Data flows from a few roots
 * (bridgeProvider, the shared logger, listenerProvider, adapterProvider, dispatcherProvider,
 * poolProvider and config) into ProviderSets and string-keyed maps. These then feed larger
 * aggregates such as appOpenHolder, rendererHolder and engineProvider. After construction, the
 * accessors at the end only read fields: createSession passes parent and self to a new session,
 * and the getters unwrap engineProvider, bannerProvider, clockProvider, config.o and context.b.
 */
package ads;

/**
 * Builds one fixed object graph on top of a parent AppComponent. Every field is final and set exactly once,
 * in the constructor. Most later statements read fields assigned earlier, so the order of
 * assignments is part of the contract.
 */
public final class AppOpenAdComponent extends ud0 {
    /**
     * The constructor reads many members of the parent, and createSession later hands the parent
     * to every session it builds.
     */
    public final AppComponent parent;
    /**
     * Always refers to this same object. It is stored so it can be wrapped in InstanceProvider.of
     * and given to three renderer dependencies, and passed to each new session.
     */
    public final AppOpenAdComponent self;
    public final ai0 context;
    /**
     * The most widely used constructor input after the parent. Headers, encoders, interstitial
     * dependencies and the long run of holders at the end of the constructor are all built from
     * it, and getStorage reads its field o directly.
     */
    public final vk0 config;
    /**
     * Built from context before anything else that needs it. It is then passed to taskProvider,
     * eventRouter, parserProvider, loaderPool, factoryHolder, gateHolder, rendererHolder,
     * networkAdapter, requestDispatcher, engineProvider and more, so it must stay near the top.
     */
    public final fi0 bridgeProvider;
    /**
     * Besides being returned, cast, by getNetworkClient, this provider is also passed to
     * eventRouter, finalInit, fallbackProvider, appOpenHolder, networkAdapter and
     * requestDispatcher.
     */
    public final ValueProvider clockProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider taskProvider;
    public final sw0 eventRouter;
    public final fw0 requestFactory;
    public final ValueProvider sessionProvider;
    public final ValueProvider pipelineProvider;
    public final ValueProvider signalsProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider schedulerProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider networkProvider;
    /**
     * Kept as a plain vz0 rather than wrapped in CachedProvider, so grad and later feastFactory
     * both receive this one instance.
     */
    public final vz0 urlBuilder;
    public final ValueProvider tokenProvider;
    public final ValueProvider adapterProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider validatorProvider;
    /**
     * Holds both string-keyed maps: the two inspector entries and the seven setting entries. It
     * goes into engineProvider as one of its thirteen arguments.
     */
    public final xb0 eventBus;
    public final ValueProvider viewProvider;
    public final ValueProvider adRequestProvider;
    public final ValueProvider policyProvider;
    public final wg0 resolverRegistry;
    /**
     * Wraps the efInput constructor argument, which is used nowhere else. Both fetcherProvider and
     * sinkHolder read efInput through this one wrapper.
     */
    public final InstanceProvider contextHolder;
    public final ValueProvider fetcherProvider;
    public final ValueProvider reporterProvider;
    public final ValueProvider scoreProvider;
    public final ValueProvider limiterProvider;
    public final ValueProvider controllerProvider;
    public final oh0 formatterHolder;
    public final fb0 headerHolder;
    public final ValueProvider parserProvider;
    public final ah0 mapperHolder;
    public final ew0 observerHolder;
    public final ValueProvider watcherProvider;
    public final ValueProvider listenerAdapterProvider;
    public final no0 scopeHolder;
    public final ValueProvider loaderPool;
    public final ValueProvider poolProvider;
    public final di0 poolWrapper;
    public final l81 factoryHolder;
    public final o71 builderHolder;
    public final zg0 helperHolder;
    public final hd0 checkerHolder;
    public final v71 stateHolder;
    public final hh0 callbackProvider;
    public final ui0 flagHolder;
    public final rf0 providerHolder;
    public final fh0 initHolder;
    public final ah0 mapperProvider;
    public final dc0 sinkHolder;
    public final wm0 gateHolder;
    public final ys0 trackerHolder;
    public final ValueProvider workerProvider;
    public final oj0 channelHolder;
    public final o71 relayHolder;
    public final yg0 hookHolder;
    public final rl0 tokenHolder;
    public final br0 timeoutHolder;
    public final lb0 sizeHolder;
    public final xl0 levelHolder;
    public final zg0 gateProvider;
    public final ValueProvider factoryProvider;
    public final wh0 rendererHolder;
    public final ValueProvider requestHolder;
    public final ValueProvider handlerProvider;
    public final ValueProvider serviceProvider;
    public final ValueProvider keyProvider;
    public final ValueProvider bannerProvider;
    public final ValueProvider groupProvider;
    public final ValueProvider outputProvider;
    public final ValueProvider interstitialProvider;
    /**
     * The app-open aggregate. It is built from the banner, group and interstitial providers and is
     * then handed to engineProvider.
     */
    public final h41 appOpenHolder;
    public final ValueProvider fallbackProvider;
    public final ValueProvider guardProvider;
    /**
     * InstanceProvider.of(null) is built once and stored, and it fills the seventh argument slot
     * of the tg0 behind engineProvider.
     */
    public final InstanceProvider nullHolder;
    /**
     * The same jz0 instance reaches both taBreak, which feeds cacheHolder and lookupBridge, and
     * groupCache, which feeds groupLoader.
     */
    public final jz0 sourceHolder;
    public final mx0 cacheHolder;
    public final ValueProvider dispatchProvider;
    public final ValueProvider bundleProvider;
    public final ValueProvider loggerProvider;
    public final ValueProvider counterProvider;
    public final ValueProvider delegateProvider;
    public final ValueProvider engineProvider;
    /**
     * This field and the fields after it are assigned after engineProvider, and none of them is
     * read again inside this class. Each is built only from constructor inputs or from fields
     * assigned before it, so these assignments do not depend on one another.
     */
    public final ze0 decoderHolder;
    public final lc0 encoderHolder;
    public final vg0 auditHolder;
    public final ve0 filterHolder;
    public final bc0 transformHolder;
    public final ci0 sorterHolder;
    public final hh0 matcherHolder;
    public final ValueProvider probeProvider;
    public final ug0 bufferHolder;
    public final wp0 streamHolder;
    public final pd0 pipeHolder;
    public final yk0 routeHolder;
    public final ValueProvider callbackProvider2;
    public final th0 pathHolder;
    public final SdkConfigFactory codecHolder;
    public final al0 queueHolder;
    public final nb0 eventHolder;
    public final ValueProvider stepProvider;
    public final ValueProvider sequenceProvider;
    public final ValueProvider chainProvider;
    public final af0 profileHolder;
    public final xl0 switchHolder;
    public final l90 pingHolder;
    public final ValueProvider batchProvider;
    public final ValueProvider registryProvider;
    public final m90 sinkHolder2;
    public final cl0 emptyHolder;
    public final gb0 vaultHolder;
    public final ValueProvider setProvider;
    public final jc0 limitHolder;
    public final ProviderSwitch jobHolder;

    /**
     * The parent is dereferenced for many fields (taskRunnerProvider, workerProvider,
     * contextFactory and others), so it must already be fully set up before this constructor runs.
     * A null parent fails with a NullPointerException at the first such read
     * (parent.taskRunnerProvider), after self and parent have already been stored.
     */
    public AppOpenAdComponent(
            AppComponent parent,
            q52 qSource,
            p52 pSource,
            m20 mSource,
            o52 oSource,
            vk0 config,
            ai0 context,
            wc1 wcInput,
            ef1 efInput,
            he1 heInput) {
        // Set before anything else because InstanceProvider.of(this.self) further down hands this component out
        // while the constructor is still running. Whatever receives it sees a component whose
        // later fields are not yet assigned.
        this.self = this;
        // Stored before any parent member is read, so if the parent is null, self and parent are
        // the only fields set when the exception is thrown.
        this.parent = parent;
        this.context = context;
        this.config = config;
        // Needs only the context argument, so it can come first. Every later constructor that
        // takes bridgeProvider relies on this assignment having already run.
        this.bridgeProvider = new fi0(context);
        // From here on, a field must be assigned before the statement that passes it on. If a
        // statement is moved above the assignment it depends on, reading this.field yields null
        // rather than a compile error.
        ValueProvider clockTaskRunner = parent.taskRunnerProvider;
        // lb0 is built again further down with other argument types and trailing ints (1 for
        // metricsArg, 3 for sizeHolder, 2 for guardProvider). Each call keeps its own int, so
        // copying one of these constructions means keeping its int.
        this.clockProvider = CachedProvider.of(new lb0(clockTaskRunner, 4));
        // Comes from the static field g of the q52 class, not from the qSource argument, so
        // replacing qSource does not change this provider.
        this.executorProvider = CachedProvider.of(q52.g);
        ValueProvider taskWorker = parent.workerProvider;
        ClientInfoAdapter taskClientInfo = parent.clientInfoAdapter;
        // This one i30.f value is shared by taskProvider, eventRouter, checkerTasks, taSpec,
        // cpFuel and yaGather. All of them get the same instance.
        vd0 timerPool = i30.f;
        // Reads bridgeProvider and executorProvider, so both must be assigned above. Later on,
        // loaderProvider, scoreProvider, factoryHolder and others take taskProvider itself.
        this.taskProvider = CachedProvider.of(new nt0(taskWorker, taskClientInfo, bridgeProvider, executorProvider, timerPool, 0));
        InstanceProvider routeKey = parent.componentInstance;
        ContextFactory eventSource2 = parent.contextFactory;
        ModuleDetailsFactory routeSlot = parent.moduleDetailsFactory;
        // One shared logger instance is passed to most of the objects built below.
        zs0 logger = b7.c_2.g;
        // routeKey is parent.componentInstance. That same parent member is read again for
        // dispatcherComponent, yaChain and recursiveRendererComponent.
        this.eventRouter = new sw0(routeKey, eventSource2, routeSlot, bridgeProvider, timerPool, clockProvider, taskProvider);
        // Built only from the parent's contextFactory. It is passed to pipelineProvider and, much
        // later, to rendererHolder.
        requestFactory = new fw0(eventSource2);
        // Taken from the static field l20.f. sessionProvider later also feeds cacheProvider,
        // ghStack and rendererHolder, so it must be assigned before all of them.
        sessionProvider = CachedProvider.of(l20.f);

        ContextFactory pipelineContext = parent.contextFactory;
        ModuleDetailsFactory pipelineModuleDetails = parent.moduleDetailsFactory;
        // m20.d is a static field of the m20 class. It does not come from the mSource argument,
        // which is only used by loggerProvider near the end.
        fi1 consumer = m20.d;
        // Needs requestFactory and sessionProvider, which are assigned just above.
        pipelineProvider = CachedProvider.of(new xs0(pipelineContext, requestFactory, pipelineModuleDetails, consumer, sessionProvider, 0));

        // Goes into mapBuilder under the qi1.SIGNALS key below, so it must be assigned before that
        // call.
        this.signalsProvider = CachedProvider.of(qj.g);

        this.rendererProvider = CachedProvider.of(zs.f);

        int kSize = 2;
        // The builder is sized to the two entries added below. Adding a renderer entry means
        // raising kSize to match.
        dd2 mapBuilder = new dd2(kSize);
        mapBuilder.l(qi1.SIGNALS, signalsProvider);
        mapBuilder.l(qi1.RENDERER, rendererProvider);
        // n() turns the two-entry builder into the ed2 that parserSource receives. The dd2 builder
        // is not used again afterwards.
        ed2 additionalProviders = mapBuilder.n();

        // Combines the pipeline provider with the qi1-keyed map. storageProvider then wraps it
        // together with the shared logger.
        ft0 parserSource = new ft0(pipelineProvider, additionalProviders);
        this.storageProvider = CachedProvider.of(new bd0(logger, parserSource, 1));

        int loaderItemCount = 2;
        int bSize = ProviderSet.DEFAULT_SIZE;
        // In every ProviderSetBuilder here, the first argument equals the number of addItem() calls and the second the
        // number of add() calls. This one has 2 and 0.
        ProviderSetBuilder loaderSetBuilder = new ProviderSetBuilder(loaderItemCount, 0);
        loaderSetBuilder.addItem(s_2.d_4);
        loaderSetBuilder.addItem(w3_2.g);
        ProviderSet loaderSet = loaderSetBuilder.build();

        ValueProvider loaderKey = parent.keyProvider;
        // Takes the loader set built just above together with parent.keyProvider.
        // schedulerProvider depends on it.
        this.loaderProvider = CachedProvider.of(new id0(taskProvider, loaderSet, loaderKey, 1));

        // Holds the single static entry o52.g, which does not come from the oSource argument. The
        // timerProvider field is built from this set and cacheProvider.
        ProviderSetBuilder timerSetBuilder = new ProviderSetBuilder(1, 0);
        timerSetBuilder.addItem(o52.g);
        ProviderSet timerSet = timerSetBuilder.build();

        // cacheProvider, timerProvider and schedulerProvider must keep this order: the second
        // reads the first, and the third reads the second along with loaderProvider.
        this.cacheProvider = CachedProvider.of(new jc0(sessionProvider, 4));
        this.timerProvider = CachedProvider.of(new ah0(timerSet, cacheProvider, 2));
        this.schedulerProvider = CachedProvider.of(new th0(loaderProvider, logger, timerProvider, 1));

        ValueProvider dispatcherTime = parent.timeProvider;
        InstanceProvider dispatcherComponent = parent.componentInstance;
        // g90 is built again for policyProvider with different arguments and trailing int 3. The
        // two are separate instances.
        this.dispatcherProvider = CachedProvider.of(new g90(dispatcherTime, dispatcherComponent, 2));

        // First of several objects built from the pair oSource and dispatcherProvider.
        // formatterHolder, viewRequest, decoderHolder, filterHolder, pathHolder, profileHolder and
        // registryTap use the same pair.
        i10 dataStack = new i10(oSource, dispatcherProvider);

        // Static field h of the q52 class. The same provider is later passed to vectorStack,
        // feastFactory and networkAdapter.
        this.networkProvider = CachedProvider.of(q52.h);
        ContextFactory encodeSource = parent.contextFactory;

        rz0 rendererBridge = new rz0(encodeSource);

        ValueProvider varBridge = parent.auxiliaryProvider;
        // Chain to tokenProvider: rendererBridge from contextFactory, then urlBuilder with
        // parent.auxiliaryProvider, then grad with utilFactory, then vectorStack with
        // networkProvider, then tokenProvider with the logger.
        urlBuilder = new vz0(rendererBridge, varBridge);

        UtilFactory handShake = parent.utilFactory;
        a01 grad = new a01(urlBuilder, handShake);

        g01 vectorStack = new g01(networkProvider, grad);

        this.tokenProvider = CachedProvider.of(new no0(vectorStack, logger, 1));

        int slotCount = 2;
        int marker = 2;
        // 2 add() calls and 2 addItem() calls, matching ProviderSetBuilder(2, 2). Changing the mix of calls means
        // changing both counts.
        ProviderSetBuilder codecTaskBuilder = new ProviderSetBuilder(slotCount, marker);
        codecTaskBuilder.add(storageProvider);
        codecTaskBuilder.addItem(schedulerProvider);
        codecTaskBuilder.add(dataStack);
        codecTaskBuilder.addItem(tokenProvider);
        ProviderSet codecTasks = codecTaskBuilder.build();

        // wavePipe wraps the four-entry codec set. Its only use is inside adapterProvider on the
        // next statement.
        ui1 wavePipe = new ui1(codecTasks);

        ValueProvider channelBridge = parent.scheduledExecutorProvider;
        // adapterProvider is later passed to listenerAdapterProvider, rendererHolder, rtbRenderer,
        // thirdPartyRenderer, appOpenHolder, itemLoader, requestDispatcher and engineProvider. It
        // has to stay above every one of them.
        this.adapterProvider = CachedProvider.of(new jt0(logger, channelBridge, wavePipe, 1));

        ContextPackageFactory inspectorBridge = parent.contextPackageFactory;
        // lc0 and lb0 here wrap parent members with trailing ints 0 and 1. Their only use is as
        // values in the inspector map.
        lc0 inspectorArg = new lc0(inspectorBridge, 0);
        ValueProvider metricsBridge = parent.signalStoreProvider;
        lb0 metricsArg = new lb0(metricsBridge, 1);
        // Sized for the two inspector keys below.
        dd2 inspectMap = new dd2(2);
        inspectMap.l("setAppMeasurementNPA", inspectorArg);
        inspectMap.l("setInspectorServerData", metricsArg);
        ed2 inspectGroup = inspectMap.n();

        ContextFactory listenerContext = parent.contextFactory;
        // Built from the context argument and the parent's contextFactory. It is one of the most
        // shared providers: keyBridge, watcherProvider, the renderer dependencies, outputProvider
        // and lookupGateway all take it.
        this.listenerProvider = CachedProvider.of(new j90(context, listenerContext, 1));

        // The six locals built from here down exist only to become values in eventMap.
        // validatorProvider is also stored as a field, but nothing else in this class reads it.
        nc0 keyBridge = new nc0(listenerProvider, 0);
        ValueProvider bridgeSlot = parent.timerProvider;
        jc0 bridgeArg = new jc0(bridgeSlot, 0);
        UtilFactory validatorUtil = parent.utilFactory;
        this.validatorProvider = CachedProvider.of(new bc0(validatorUtil, 0));
        UtilFactory revHook = parent.utilFactory;
        dc0 revArg = new dc0(revHook, 0);
        ContextFactory fileEnv = parent.contextFactory;
        mb0 fileArg = new mb0(fileEnv, 1);
        ValueProvider loadBridge = parent.signalStoreProvider;
        fc0 loadArg = new fc0(loadBridge, 0);
        ValueProvider dataBridge = parent.signalStoreProvider;
        pc0 dataArg = new pc0(dataBridge, 0);
        // Sized for exactly the seven keys added below. Keep the count in step when adding or
        // removing a key.
        dd2 eventMap = new dd2(7);
        eventMap.l("setCookie", keyBridge);
        eventMap.l("setRenderInBrowser", bridgeArg);
        eventMap.l("contentUrlOptedOutSetting", validatorProvider);
        eventMap.l("contentVerticalOptedOutSetting", revArg);
        eventMap.l("setAppMeasurementConsentConfig", fileArg);
        eventMap.l("setInspectorGesture", loadArg);
        eventMap.l("setTestMode", dataArg);
        ed2 eventGroup = eventMap.n();

        // Both string-keyed maps built above go into the one xb0. The key strings must match
        // exactly what the consumer looks up.
        this.eventBus = new xb0(inspectGroup, eventGroup);

        ValueProvider assetServiceDefaults = parent.serviceDefaultsProvider;
        ValueProvider assetDefaults = parent.defaultsProvider;
        ValueProvider assetWorkerQueue = parent.workerQueueProvider;
        ValueProvider assetSignal = parent.signalProvider;
        // Gathers four parent providers into one d41. Its only consumer is adRequestProvider.
        d41 assetDependency = new d41(assetServiceDefaults, assetDefaults, assetWorkerQueue, assetSignal);

        // viewProvider feeds adRequestProvider, recursiveRenderer, appOpenHolder and
        // engineProvider, so it must be assigned before all four.
        this.viewProvider = CachedProvider.of(new i90(context, executorProvider, 1));

        ValueProvider adRequestKey = parent.keyProvider;
        ValueProvider adRequestReport = parent.reportProvider;
        // The only use of the wcInput argument. This provider is later passed to ggBolt,
        // recursiveRenderer and appOpenHolder.
        this.adRequestProvider = CachedProvider.of(new ed0(wcInput, adRequestKey, assetDependency, viewProvider, adRequestReport));

        ContextFactory policyContext = parent.contextFactory;
        ClientInfoAdapter policyClientInfo = parent.clientInfoAdapter;
        // Must be assigned before resolverRegistry and factoryHolder, which both read it.
        this.policyProvider = CachedProvider.of(new g90(policyContext, policyClientInfo, 3));

        // policyProvider must be assigned first because it is passed in here.
        resolverRegistry = new wg0(pSource, policyProvider, 2);

        contextHolder = InstanceProvider.of(efInput);

        // Reads pipelineProvider and contextHolder. fetcherProvider then feeds reporterProvider,
        // requestHolder, dispatchProvider, probeProvider, callbackProvider2 and sequenceProvider.
        this.fetcherProvider = CachedProvider.of(new zg0(pipelineProvider, contextHolder, 3));
        this.reporterProvider = CachedProvider.of(new eh0(fetcherProvider, logger, 2));

        ValueProvider scoreWorker = parent.workerProvider;
        // taskProvider together with parent.workerProvider. scoreProvider is later combined with
        // limiterProvider three times: in controllerProvider, counterProvider and chainProvider.
        this.scoreProvider = CachedProvider.of(new fh0(taskProvider, scoreWorker, 2));

        ValueProvider limiterSignal = parent.signalProvider;
        ClientInfoAdapter limiterClientInfo = parent.clientInfoAdapter;
        // Reads cacheProvider, so it must follow the cache, timer and scheduler group above.
        this.limiterProvider = CachedProvider.of(new fd0(cacheProvider, limiterSignal, limiterClientInfo, 3));

        this.controllerProvider = CachedProvider.of(new jt0(scoreProvider, logger, limiterProvider, 0));

        // Stored as a field and also added to bannerTasks through add() rather than addItem().
        // headerHolder on the next line is added the same way.
        formatterHolder = new oh0(oSource, dispatcherProvider);
        headerHolder = new fb0(config, 2);

        ValueProvider parserSignalStore = parent.signalStoreProvider;
        // parserProvider feeds mapperHolder here and stateRequest further down.
        this.parserProvider = CachedProvider.of(new kd0(parserSignalStore, bridgeProvider, executorProvider, 1));

        // mapperHolder and mapperProvider are both ah0 but are built from different arguments and
        // trailing ints (1 and 4). They are separate objects.
        mapperHolder = new ah0(parserProvider, logger, 1);

        observerHolder = new ew0(listenerProvider);
        // observerHolder is built on the line above and also goes into mapperProvider and
        // rendererHolder, so those three share one ew0.
        this.watcherProvider = CachedProvider.of(new bd0(listenerProvider, observerHolder, 2));

        this.listenerAdapterProvider = CachedProvider.of(new gh0(adapterProvider, listenerProvider, 4));

        cj0 candleTimer = new cj0(logger, 2);
        ValueProvider scopeMap = parent.scheduledExecutorProvider;
        // Built from a cj0 over the logger and the parent's scheduled executor. It is the only
        // entry added to the registry with add().
        scopeHolder = new no0(candleTimer, scopeMap, 2);

        ValueProvider loaderPoolKey = parent.keyProvider;
        ClientInfoAdapter loaderPoolClientInfo = parent.clientInfoAdapter;
        this.loaderPool = CachedProvider.of(new k10(loaderPoolKey, loaderPoolClientInfo, bridgeProvider, 1));
        ValueProvider poolKey = parent.keyProvider;
        // poolProvider reads loaderPool, so loaderPool must come first. poolProvider is later
        // paired with qSource in guardDependency, poolAdapter, auditHolder, matcherHolder,
        // bufferHolder and stepProvider.
        this.poolProvider = CachedProvider.of(new h90(poolKey, loaderPool, 2));
        // poolWrapper wraps poolProvider and feeds both factoryHolder and ggBolt.
        poolWrapper = new di0(poolProvider);

        ValueProvider factoryCache = parent.moduleStateProvider;
        // Needs poolWrapper, poolProvider, policyProvider, bridgeProvider and taskProvider, which
        // are all assigned earlier.
        factoryHolder = new l81(poolWrapper, factoryCache, poolProvider, policyProvider, bridgeProvider, taskProvider);

        ValueProvider builderCache = parent.rateProvider;
        ContextFactory builderEnv = parent.contextFactory;
        ValueProvider builderView = parent.clientInfoProvider;
        // o71 is built again for relayHolder from different arguments. The two instances both go
        // into the registry.
        builderHolder = new o71(builderCache, bridgeProvider, builderEnv, builderView, 0);

        ValueProvider helperPipe = parent.keyProvider;
        helperHolder = new zg0(helperPipe, bridgeProvider, 5);

        // Size 1 for the single addItem() call.
        ProviderSetBuilder checkerTaskBuilder = new ProviderSetBuilder(1, 0);
        checkerTaskBuilder.addItem(timerPool);
        // The same checkerTasks set goes into checkerHolder and flagHolder, so the two share one
        // ProviderSet.
        ProviderSet checkerTasks = checkerTaskBuilder.build();

        ContextFactory checkerEnv = parent.contextFactory;
        checkerHolder = new hd0(logger, checkerEnv, checkerTasks, 3);

        ValueProvider statePool = parent.settingsProvider;
        ValueProvider stateWarden = parent.coordinatorProvider;
        ValueProvider stateHeat = parent.idleProvider;
        stateHolder = new v71(statePool, stateWarden, stateHeat);

        // hh0 is built four times in this constructor: here, for dispatchProvider, for
        // delegateProvider, and for matcherHolder with qSource and poolProvider. Each time it gets
        // different arguments.
        callbackProvider = new hh0(listenerProvider, logger, 4);

        flagHolder = new ui0(checkerTasks, 1);

        bi0 providerCortex = new bi0(context);
        providerHolder = new rf0(providerCortex, 3);

        ContextFactory initContext = parent.contextFactory;
        initHolder = new fh0(initContext, logger, 3);

        // Reads watcherProvider, which in turn was built from observerHolder. Both must be
        // assigned before this line.
        mapperProvider = new ah0(observerHolder, watcherProvider, 4);
        sinkHolder = new dc0(contextHolder, 3);

        ModuleDetailsFactory gateModuleDetails = parent.moduleDetailsFactory;
        ClientInfoAdapter gateClientInfo = parent.clientInfoAdapter;
        gateHolder = new wm0(logger, bridgeProvider, gateModuleDetails, gateClientInfo, 1);

        ContextFactory ysPipe = parent.contextFactory;
        trackerHolder = new ys0(logger, ysPipe, 1);

        ValueProvider workerModuleConfig = parent.moduleConfigProvider;
        ContextFactory workerContext = parent.contextFactory;
        // workerProvider is stored as a field and also feeds channelHolder just below.
        workerProvider = CachedProvider.of(new af0(workerModuleConfig, workerContext, logger, 3));

        channelHolder = new oj0(workerProvider, logger, 2);

        ContextFactory relayConfig = parent.contextFactory;
        ModuleDetailsFactory relayAnatomy = parent.moduleDetailsFactory;
        StoreFactory relayPolicy = parent.storeFactory;
        relayHolder = new o71(logger, relayConfig, relayAnatomy, relayPolicy, 1);

        ContextFactory hookContext = parent.contextFactory;
        hookHolder = new yg0(logger, hookContext, 5);

        tokenHolder = new rl0(logger, 2);

        ValueProvider brPipe = parent.runtimeProvider;
        ContextFactory brEmail = parent.contextFactory;
        timeoutHolder = new br0(brPipe, logger, brEmail, 1);

        sizeHolder = new lb0(logger, 3);

        ValueProvider xlHeat = parent.timerProvider;
        levelHolder = new xl0(xlHeat, 1);

        ValueProvider zgView = parent.clientInfoProvider;
        gateProvider = new zg0(logger, zgView, 6);

        // Reads parent.settingsProvider inline rather than through a local. The result feeds both
        // taSpec and frameDependency, so it must precede them.
        this.factoryProvider = CachedProvider.of(new jc0(parent.settingsProvider, 5));

        ValueProvider taSquare = parent.scheduledExecutorProvider;
        ValueProvider taTomb = parent.loaderProvider;
        ValueProvider taSinkhole = parent.settingsProvider;
        ValueProvider taWire = parent.staticHandlerSourceProvider;
        // Takes eight arguments, including the shared timerPool, listenerProvider, bridgeProvider
        // and factoryProvider. It is used only as a registry entry.
        ta1 taSpec = new ta1(taSquare, timerPool, taTomb, listenerProvider, bridgeProvider, factoryProvider, taSinkhole, taWire);

        ContextFactory ihEmail = parent.contextFactory;
        ih0 ihPacket = new ih0(logger, ihEmail, 2);

        // The only use of the heInput argument. It goes through mbVault into the registry.
        InstanceProvider mbKey = InstanceProvider.of(heInput);
        mb0 mbVault = new mb0(mbKey, 4);

        gh0 ghStack = new gh0(sessionProvider, executorProvider, 5);

        ValueProvider cpPipe = parent.backgroundTaskProvider;
        // cpFuel also takes the shared timerPool, as yaGather does below.
        cp0 cpFuel = new cp0(logger, cpPipe, bridgeProvider, timerPool, 2);

        ValueProvider chHeat = parent.signalStoreProvider;
        ch0 chTap = new ch0(logger, chHeat, 4);

        ValueProvider yaAsset = parent.scheduledExecutorProvider;
        InstanceProvider yaChain = parent.componentInstance;
        ya1 yaGather = new ya1(yaAsset, timerPool, listenerProvider, bridgeProvider, yaChain);

        h90 bridgeHub = new h90(logger, bridgeProvider, 3);

        ContextFactory ghostEmail = parent.contextFactory;
        ValueProvider ghostGrid = parent.clientInfoProvider;
        ValueProvider ghostSquare = parent.scheduledExecutorProvider;
        i81 ghostHandler = new i81(ghostEmail, ghostGrid, ghostSquare, logger, 0);

        ValueProvider ldBridge = parent.signalLoaderProvider;
        ld0 ldBolt = new ld0(logger, bridgeProvider, ldBridge, 1);

        ContextFactory emChain = parent.contextFactory;
        em0 emNode = new em0(emChain, 2);

        ContextFactory maEmail = parent.contextFactory;
        ModuleDetailsFactory maBelly = parent.moduleDetailsFactory;
        ma1 maSpring = new ma1(maEmail, bridgeProvider, maBelly);

        pd0 pdStorm = new pd0(logger, 3);

        // 30 + 6 = 36, the number of addItem() calls below; the 1 is for the single add() call on
        // scopeHolder. Adding or removing an entry means adjusting these counts.
        ProviderSetBuilder registryBuilder = new ProviderSetBuilder(30 + 6, 1);
        registryBuilder.add(scopeHolder);
        registryBuilder.addItem(factoryHolder);
        registryBuilder.addItem(builderHolder);
        registryBuilder.addItem(helperHolder);
        registryBuilder.addItem(checkerHolder);
        registryBuilder.addItem(stateHolder);
        registryBuilder.addItem(callbackProvider);
        registryBuilder.addItem(flagHolder);
        registryBuilder.addItem(providerHolder);
        registryBuilder.addItem(initHolder);
        registryBuilder.addItem(mapperProvider);
        registryBuilder.addItem(sinkHolder);
        registryBuilder.addItem(gateHolder);
        registryBuilder.addItem(trackerHolder);
        registryBuilder.addItem(channelHolder);
        registryBuilder.addItem(relayHolder);
        // These two entries come straight from the parent rather than from this component.
        registryBuilder.addItem(parent.rateProvider);
        registryBuilder.addItem(hookHolder);
        registryBuilder.addItem(parent.usageProvider);
        registryBuilder.addItem(tokenHolder);
        registryBuilder.addItem(timeoutHolder);
        registryBuilder.addItem(sizeHolder);
        registryBuilder.addItem(levelHolder);
        registryBuilder.addItem(gateProvider);

        // From here to pdStorm the entries are locals built only for this registry. Removing one
        // from the list leaves its construction above with no other use.
        registryBuilder.addItem(taSpec);
        registryBuilder.addItem(ihPacket);
        registryBuilder.addItem(mbVault);
        registryBuilder.addItem(ghStack);
        registryBuilder.addItem(cpFuel);
        registryBuilder.addItem(chTap);
        registryBuilder.addItem(yaGather);
        registryBuilder.addItem(bridgeHub);
        registryBuilder.addItem(ghostHandler);
        registryBuilder.addItem(ldBolt);
        registryBuilder.addItem(emNode);
        registryBuilder.addItem(maSpring);
        registryBuilder.addItem(pdStorm);
        // build() yields the registry set. Its only consumer is finalInit.
        ProviderSet registry = registryBuilder.build();

        ContextFactory mainSource = parent.contextFactory;
        ValueProvider mainPipe = parent.workerQueueProvider;
        // finalInit takes the 36-entry registry, so every object in that list has to exist
        // before this line.
        ob1 finalInit = new ob1(mainSource, registry, clockProvider, mainPipe);

        ModuleDetailsFactory rendererSource = parent.moduleDetailsFactory;
        UtilFactory batchMap = parent.utilFactory;
        // Depends on adapterProvider, observerHolder, requestFactory, watcherProvider,
        // listenerAdapterProvider, sessionProvider, finalInit and bridgeProvider, all assigned
        // above.
        rendererHolder = new wh0(adapterProvider, rendererSource, observerHolder, requestFactory, watcherProvider, listenerAdapterProvider, batchMap, sessionProvider, finalInit, bridgeProvider);

        ContextFactory feastEmail = parent.contextFactory;
        UtilFactory feastMap = parent.utilFactory;
        // Links rendererHolder to networkProvider and urlBuilder. From here, rendererHolder
        // reaches bannerProvider through serviceBolt, handlerProvider, serviceCello,
        // serviceProvider, bannerTasks, bannerGroup and bannerVelvet.
        e01 feastFactory = new e01(feastEmail, rendererHolder, networkProvider, urlBuilder, feastMap);

        UtilFactory serviceBatch = parent.utilFactory;
        jp0 serviceBolt = new jp0(feastFactory, serviceBatch, 2);
        // handlerProvider is also consumed by batchProvider near the end, so it must stay above
        // that.
        this.handlerProvider = CachedProvider.of(serviceBolt);
        o90 serviceCello = new o90(handlerProvider, logger, 2);
        // serviceProvider is passed on only through bannerTasks.
        this.serviceProvider = CachedProvider.of(serviceCello);

        // 5 addItem() calls and 2 add() calls below, matching ProviderSetBuilder(5, 2).
        ProviderSetBuilder bannerTasks = new ProviderSetBuilder(5, 2);
        bannerTasks.addItem(resolverRegistry);
        bannerTasks.addItem(reporterProvider);
        bannerTasks.addItem(controllerProvider);
        bannerTasks.add(formatterHolder);
        bannerTasks.add(headerHolder);
        bannerTasks.addItem(mapperHolder);
        bannerTasks.addItem(serviceProvider);
        ProviderSet bannerGroup = bannerTasks.build();

        // bannerProvider must exist before appOpenHolder, which takes it as an argument.
        i90 bannerVelvet = new i90(config, bannerGroup, 2);
        this.bannerProvider = CachedProvider.of(bannerVelvet);
        // ei0 over the context argument. It is used only in ggBolt.
        ei0 ggCrash = new ei0(context);
        // Static field h of the o52 class, not the oSource argument. It is read by ggBolt on the
        // statement below.
        this.keyProvider = CachedProvider.of(o52.h);

        ModuleDetailsFactory groupBridge = parent.moduleDetailsFactory;
        ValueProvider groupPipe = parent.moduleStateProvider;
        ValueProvider groupStack = parent.keyProvider;
        ValueProvider groupCTV = parent.moduleConfigProvider;
        // Needs adRequestProvider, poolWrapper, listenerProvider and keyProvider to be assigned
        // already.
        wq0 ggBolt = new wq0(adRequestProvider, groupBridge, poolWrapper, groupPipe, listenerProvider, ggCrash, keyProvider, groupStack, groupCTV, 2);
        this.groupProvider = CachedProvider.of(ggBolt);

        // Passes the half-built component on. It reaches rtbSessionDependency, firstPartyRenderer and thirdPartyDependency
        // below.
        InstanceProvider selfInstance = InstanceProvider.of(this.self);
        // rtbSessionDependency gets the half-built component together with listenerProvider. It
        // reaches the interstitial map only through rtbRenderer.
        z11 rtbSessionDependency = new z11(listenerProvider, selfInstance);

        a51 frameDependency = new a51(factoryProvider);
        ValueProvider rtbRendererDefaultsState = parent.defaultsStateProvider;

        // The first of the four renderers put into the interstitial map. Each of the four takes a
        // different set of dependencies.
        wd0 rtbRenderer = new wd0(adapterProvider, rtbRendererDefaultsState, rtbSessionDependency, frameDependency, 0);

        ContextFactory fallbackContext = parent.contextFactory;
        ValueProvider fallbackScheduledExecutor = parent.scheduledExecutorProvider;
        SdkConfigFactory fallbackSdkConfig = parent.sdkConfigFactory;
        // fallbackProvider must be assigned before outputProvider, which takes it as its third
        // argument.
        this.fallbackProvider = CachedProvider.of(new fk(fallbackContext, fallbackScheduledExecutor, fallbackSdkConfig, clockProvider, 0));

        SchedulingFactory outputScheduling = parent.schedulingFactory;
        fc0 outputDependency = new fc0(outputScheduling, 1);

        ValueProvider outputModuleConfig = parent.moduleConfigProvider;
        ModuleDetailsFactory outputModuleDetails = parent.moduleDetailsFactory;
        ProviderSwitch outputSdk = parent.sdkProvider;
        ValueProvider outputTracker = parent.trackerProvider;
        // outputProvider must come before firstPartyRenderer, which takes it along with
        // selfInstance.
        this.outputProvider = CachedProvider.of(new ns0(listenerProvider, outputModuleConfig, fallbackProvider, outputModuleDetails, outputSdk, pipelineProvider, outputDependency, outputTracker));

        ValueProvider firstPartyRendererExecutor = parent.executorProvider;
        ModuleDetailsFactory firstPartyRendererModuleDetails = parent.moduleDetailsFactory;
        ValueProvider firstPartyRendererTracker = parent.trackerProvider;
        u11 firstPartyRenderer = new u11(selfInstance, listenerProvider, firstPartyRendererExecutor, outputProvider, bridgeProvider, firstPartyRendererModuleDetails, firstPartyRendererTracker);

        gi0 recursiveContextDependency = new gi0(context);
        zk0 recursiveConfigDependency = new zk0(config);
        InstanceProvider recursiveRendererComponent = parent.componentInstance;
        // recursiveRenderer wraps context and config in gi0 and zk0, adds adRequestProvider and
        // viewProvider, and takes parent.componentInstance.
        u31 recursiveRenderer = new u31(recursiveRendererComponent, recursiveContextDependency, recursiveConfigDependency, adRequestProvider, viewProvider);

        wp0 thirdPartyDependency = new wp0(listenerProvider, selfInstance, 1);
        ValueProvider thirdPartyDefaultsState = parent.defaultsStateProvider;
        ValueProvider thirdPartySettingsClient = parent.settingsClientProvider;
        // thirdPartyRenderer is built from adapterProvider, two parent providers and
        // thirdPartyDependency, which holds selfInstance.
        g51 thirdPartyRenderer = new g51(adapterProvider, thirdPartyDefaultsState, thirdPartySettingsClient, thirdPartyDependency);

        // App-open interstitial renderers keyed by renderer type
        dd2 rendererFactoriesBuilder = new dd2(4);
        rendererFactoriesBuilder.l("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererFactoriesBuilder.l("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererFactoriesBuilder.l("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererFactoriesBuilder.l("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        // The interstitial map's four keys are strings. A lookup whose key does not match exactly
        // will not find its renderer.
        ed2 rendererFactories = rendererFactoriesBuilder.n();
        bc0 interstitialFactory = new bc0(rendererFactories, 1);
        // bc0 is built here from the renderer map with trailing int 1, and again near the end from
        // config with trailing int 3. The two are separate objects.
        this.interstitialProvider = CachedProvider.of(interstitialFactory);

        ContextFactory appOpenContext = parent.contextFactory;
        ValueProvider appOpenReport = parent.reportProvider;
        ValueProvider appOpenScheduledExecutor = parent.scheduledExecutorProvider;
        // Must follow bannerProvider, groupProvider and interstitialProvider, because all three
        // are constructor arguments here.
        appOpenHolder = new h41(appOpenContext, adapterProvider, adRequestProvider, bannerProvider, groupProvider, appOpenReport, interstitialProvider, appOpenScheduledExecutor, viewProvider, clockProvider);

        // wg0 with qSource and poolProvider and trailing int 0. resolverRegistry uses wg0 with
        // pSource and policyProvider and trailing int 2.
        wg0 guardDependency = new wg0(qSource, poolProvider, 0);
        this.requestHolder = CachedProvider.of(new ys0(fetcherProvider, logger, 0));

        // Size 2 for the two addItem() calls.
        ProviderSetBuilder guardSetBuilder = new ProviderSetBuilder(2, 0);
        guardSetBuilder.addItem(guardDependency);
        guardSetBuilder.addItem(requestHolder);
        ProviderSet guardSet = guardSetBuilder.build();

        // guardProvider wraps the two-entry guard set and is one of engineProvider's arguments.
        this.guardProvider = CachedProvider.of(new lb0(guardSet, 2));

        // Wraps null on purpose to fill an argument slot. Anything that reads through nullHolder
        // gets null back.
        nullHolder = InstanceProvider.of(null);

        ContextFactory taPipe = parent.contextFactory;
        zw0 taPinky = new zw0(taPipe);
        TaskContextFactory taLoyalty = parent.taskContextFactory;
        jz0 taCommand = new jz0(taLoyalty);
        // sourceHolder is assigned here so that taBreak and groupCache below can read it.
        this.sourceHolder = taCommand;

        ContextFactory taPlan = parent.contextFactory;
        ComponentFactory taPolicy = parent.componentFactory;
        ValueProvider taToken = parent.sharedDefaultsProvider;
        ValueProvider taVerse = parent.taskRunnerProvider;
        // taBreak reads sourceHolder, so the assignment above must stay before it. taBreak is
        // shared by cacheHolder and lookupBridge.
        wy0 taBreak = new wy0(taPlan, taPolicy, sourceHolder, taToken, taVerse);

        ValueProvider taMargin = parent.taskRunnerProvider;
        ContextFactory taHeat = parent.contextFactory;
        ModuleDetailsFactory taView = parent.moduleDetailsFactory;
        // cacheHolder is assigned before engineProvider, which takes it.
        this.cacheHolder = new mx0(taPinky, taBreak, taMargin, taHeat, taView);

        gw0 lookupGateway = new gw0(listenerProvider);
        bw0 lookupBridge = new bw0(lookupGateway, taBreak);
        ContextFactory networkEnv = parent.contextFactory;
        ValueProvider networkChannel = parent.scheduledExecutorProvider;
        // networkAdapter combines lookupBridge, networkProvider and clockProvider. It becomes the
        // map's single "Network" entry.
        ow0 networkAdapter = new ow0(networkEnv, bridgeProvider, lookupBridge, networkChannel, networkProvider, clockProvider);
        // Adapters keyed by adapter name
        fd2 adapterMapBuilder = new fd2();
        adapterMapBuilder.l("Network", networkAdapter);
        gd2 adapterMap = adapterMapBuilder.m();

        // poolAdapter uses qSource and poolProvider, the same pair passed to guardDependency above.
        a20 poolAdapter = new a20(qSource, poolProvider);

        // dispatchProvider is built from the same fetcherProvider and logger as requestHolder but
        // is a separate hh0.
        this.dispatchProvider = CachedProvider.of(new hh0(fetcherProvider, logger, 2));

        ContextFactory bundleContext = parent.contextFactory;
        ModuleDetailsFactory bundleModuleDetails = parent.moduleDetailsFactory;
        UtilFactory bundleUtil = parent.utilFactory;
        ValueProvider bundleCoordinator = parent.coordinatorProvider;
        ValueProvider bundleTaskRunner = parent.taskRunnerProvider;
        this.bundleProvider = CachedProvider.of(new mh0(bundleContext, bridgeProvider, bundleModuleDetails, bundleUtil, bundleCoordinator, bundleTaskRunner));

        // The only use of the mSource argument. loggerProvider reads bundleProvider, so
        // bundleProvider must be assigned first.
        this.loggerProvider = CachedProvider.of(new te0(mSource, bundleProvider, 1));

        // Built from the same scoreProvider, logger and limiterProvider as controllerProvider, but
        // as an af0 with a different argument order and trailing int.
        this.counterProvider = CachedProvider.of(new af0(scoreProvider, logger, limiterProvider, 2));

        jt0 viewRequest = new jt0(oSource, dispatcherProvider);

        z80 settingsRequest = new z80(config, 1);

        zg0 stateRequest = new zg0(parserProvider, logger, 4);

        ContextFactory bannerSourceContext = parent.contextFactory;
        ValueProvider bannerSourceRuntime = parent.runtimeProvider;
        bx0 bannerSource = new bx0(bannerSourceContext, bannerSourceRuntime);

        // bannerSource comes from parent contextFactory and runtimeProvider. delegateProvider
        // wraps it with the logger.
        this.delegateProvider = CachedProvider.of(new hh0(bannerSource, logger, 3));

        // 6 addItem() calls and 2 add() calls below, matching ProviderSetBuilder(6, 2).
        ProviderSetBuilder requestSetBuilder = new ProviderSetBuilder(6, 2);
        requestSetBuilder.addItem(poolAdapter);
        requestSetBuilder.addItem(dispatchProvider);
        requestSetBuilder.addItem(loggerProvider);
        requestSetBuilder.addItem(counterProvider);
        requestSetBuilder.add(viewRequest);
        requestSetBuilder.add(settingsRequest);
        requestSetBuilder.addItem(stateRequest);
        requestSetBuilder.addItem(delegateProvider);
        ProviderSet requests = requestSetBuilder.build();

        // requestSet is shared by requestExecutor and requestDispatcher, so both see the same vj0.
        vj0 requestSet = new vj0(requests);
        // requestExecutor pairs the "Network" adapter map with requestSet, the vj0 that
        // requestDispatcher also receives.
        ex0 requestExecutor = new ex0(adapterMap, requestSet);

        ContextFactory itemSourceContext = parent.contextFactory;
        ValueProvider itemSourceScheduledExecutor = parent.scheduledExecutorProvider;

        iy0 itemSource = new iy0(itemSourceContext, itemSourceScheduledExecutor);

        wx0 itemWrapper = new wx0(itemSource);
        // itemLoader is built from itemSource through itemWrapper, combined with adapterProvider.
        // It is one of engineProvider's arguments.
        ay0 itemLoader = new ay0(itemWrapper, adapterProvider);

        ContextFactory groupSourceContext = parent.contextFactory;
        ValueProvider groupSourceScheduledExecutor = parent.scheduledExecutorProvider;
        gy0 groupSource = new gy0(groupSourceContext, groupSourceScheduledExecutor);

        ContextFactory groupCacheContext = parent.contextFactory;
        RequestBinding groupCacheRequestBinding = parent.requestBinding;
        SessionBinding groupCacheSessionBinding = parent.sessionBinding;
        // groupCache reads sourceHolder together with the parent's request and session bindings.
        // groupLoader then pairs it with groupSource.
        cz0 groupCache = new cz0(groupCacheContext, groupCacheRequestBinding, groupCacheSessionBinding, sourceHolder);

        qx0 groupLoader = new qx0(groupSource, groupCache);

        ModuleDetailsFactory requestDispatcherModuleDetails = parent.moduleDetailsFactory;
        ValueProvider requestDispatcherTaskRunner = parent.taskRunnerProvider;
        ContextFactory requestDispatcherContext = parent.contextFactory;
        // requestDispatcher takes requestSet, groupLoader, adapterProvider, bridgeProvider and
        // clockProvider, plus three parent members.
        ey0 requestDispatcher = new ey0(requestSet, groupLoader, adapterProvider, bridgeProvider, requestDispatcherModuleDetails, requestDispatcherTaskRunner, clockProvider, requestDispatcherContext);

        // engineProvider takes thirteen of the objects built above, including appOpenHolder,
        // guardProvider, nullHolder, cacheHolder, rendererHolder, requestExecutor and requestDispatcher.
        // Because of that it has to come after all of them.
        this.engineProvider = CachedProvider.of(new tg0(eventRouter, bridgeProvider, adapterProvider, eventBus, appOpenHolder, guardProvider, nullHolder, cacheHolder, rendererHolder, requestExecutor, viewProvider, itemLoader, requestDispatcher));

        // decoderHolder, filterHolder, pathHolder and profileHolder all take the oSource and
        // dispatcherProvider pair. streamHolder takes dispatcherProvider alone.
        this.decoderHolder = new ze0(oSource, dispatcherProvider, 2);

        this.encoderHolder = new lc0(config, 2);

        // auditHolder, matcherHolder, bufferHolder and stepProvider are each built from qSource
        // and poolProvider, in different classes.
        this.auditHolder = new vg0(qSource, poolProvider, 0);

        this.filterHolder = new ve0(oSource, dispatcherProvider, 1);

        this.transformHolder = new bc0(config, 3);

        this.sorterHolder = new ci0(context);

        this.matcherHolder = new hh0(qSource, poolProvider);

        // probeProvider, callbackProvider2 and sequenceProvider each wrap fetcherProvider and the
        // logger. They are three separate providers.
        this.probeProvider = CachedProvider.of(new fh0(fetcherProvider, logger, 1));

        this.streamHolder = new wp0(dispatcherProvider);

        this.pipeHolder = new pd0(config, 4);

        this.routeHolder = new yk0(config, 0);

        this.bufferHolder = new ug0(qSource, poolProvider, 0);

        this.callbackProvider2 = CachedProvider.of(new jp0(fetcherProvider, logger, 1));

        this.pathHolder = new th0(oSource, dispatcherProvider);

        // SdkConfigFactory is built from config here, while fallbackProvider reads the parent's
        // own sdkConfigFactory. The two are different instances.
        this.codecHolder = new SdkConfigFactory(config, 1);

        this.queueHolder = new al0(config, 0);

        this.eventHolder = new nb0(config, 5);

        this.stepProvider = CachedProvider.of(new ih0(qSource, poolProvider));

        this.sequenceProvider = CachedProvider.of(new gh0(fetcherProvider, logger, 2));

        // chainProvider is the third object built from scoreProvider and limiterProvider, after
        // controllerProvider and counterProvider.
        this.chainProvider = CachedProvider.of(new kt0(scoreProvider, limiterProvider));

        this.profileHolder = new af0(oSource, dispatcherProvider);

        this.switchHolder = new xl0(config, 3);

        this.pingHolder = new l90(config, 1);

        // batchProvider reads handlerProvider, so that provider must stay above this line.
        this.batchProvider = CachedProvider.of(new ch0(handlerProvider, logger, 3));

        kt0 registryTap = new kt0(oSource, dispatcherProvider);
        e90 registryClock = new e90(config, 1);

        // No addItem() calls and 2 add() calls, matching ProviderSetBuilder(0, 2).
        ProviderSetBuilder registryGroup = new ProviderSetBuilder(0, 2);
        registryGroup.add(registryTap);
        registryGroup.add(registryClock);
        ProviderSet registryFleet = registryGroup.build();

        // pd0 appears three times: pdStorm with the logger and 3, pipeHolder with config and 4,
        // and here with registryFleet and 1.
        pd0 registryCrown = new pd0(registryFleet, 1);

        this.registryProvider = CachedProvider.of(registryCrown);

        this.sinkHolder2 = new m90(config, 2);

        // The only object in the constructor built with no arguments.
        this.emptyHolder = new cl0();

        this.vaultHolder = new gb0(config, 1);

        wk0 setBrain = new wk0(config, 0);

        // No addItem() calls and 1 add() call, matching ProviderSetBuilder(0, 1).
        ProviderSetBuilder setGroup = new ProviderSetBuilder(0, 1);
        setGroup.add(setBrain);
        ProviderSet setFleet = setGroup.build();

        // setCrown wraps the one-entry setFleet. setProvider is the only thing that holds it.
        nc0 setCrown = new nc0(setFleet, 1);

        this.setProvider = CachedProvider.of(setCrown);

        // jc0 is built in several places with trailing ints 4, 0, 5 and here 6, each from
        // different inputs.
        this.limitHolder = new jc0(config, 6);

        // The last assignment, so jobHolder is null to anything that looks at the component
        // through selfInstance before the constructor ends.
        this.jobHolder = new ProviderSwitch(config, 2);
    }

    /**
     * Nothing is checked or stored. The three arguments go straight to the new session along with
     * parent and self.
     */
    @Override
    public final AppOpenSessionComponent createSession(ip1 lifecycleStateProvider, pm0 rendererConfig, td0 renderRequest) {
        // Builds a new AppOpenSessionComponent on every call; nothing is cached here. The session receives
        // both this component and its parent.
        return new AppOpenSessionComponent(parent, self, lifecycleStateProvider, rendererConfig, renderRequest);
    }

    /**
     * engineProvider is the last aggregate built in the constructor. Code that reaches this
     * component through selfInstance and calls this method before that assignment hits a null
     * field and throws NullPointerException.
     */
    @Override
    public final sg0 getSignalsHolder() {
        // The cast to sg0 throws ClassCastException if engineProvider yields another type.
        return (sg0) engineProvider.get();
    }

    /**
     * The value comes through the chain that ends in bannerProvider, so it depends on
     * rendererHolder and the other bannerTasks entries built earlier.
     */
    @Override
    public final mi0 getConfigService() {
        // The cast to mi0 throws ClassCastException if bannerProvider yields another type.
        return (mi0) bannerProvider.get();
    }

    /**
     * Returns field o of the vk0 config argument directly, so changes to config.o show up on the
     * next call.
     */
    @Override
    public final xe1 getStorage() {
        // Reads config.o on each call rather than through a provider.
        return config.o;
    }

    /**
     * Reads field b of the ai0 context argument and passes it to ue_2.i before returning it. If
     * ue_2.i returns normally, the same value is returned.
     */
    @Override
    public final qg1 getAppContext() {
        // The local variable shadows the field, which is why the field is reached as this.context.
        qg1 context = this.context.b;
        ue_2.i(context);
        return context;
    }

    /**
     * clockProvider was built near the top of the constructor from parent.taskRunnerProvider,
     * wrapped in an lb0 with trailing int 4 and then in CachedProvider.of.
     */
    @Override
    public final nj1 getNetworkClient() {
        // Returns what clockProvider yields, cast to nj1. The cast throws ClassCastException if
        // the value is of another type.
        return (nj1) clockProvider.get();
    }
}
