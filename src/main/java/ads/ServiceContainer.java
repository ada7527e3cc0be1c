package ads;

/**
 * Builds one fixed object graph on top of a parent da0. Every field is final and set exactly once,
 * in the constructor. Most later statements read fields assigned earlier, so the order of
 * assignments is part of the contract.
 */
public final class ServiceContainer extends ud0 {
    public final da0 parent;
    public final ServiceContainer self;
    public final ai0 context;
    public final vk0 config;
    public final fi0 bridgeProvider;
    public final kd2 clockProvider;
    public final kd2 executorProvider;
    public final kd2 taskProvider;
    public final sw0 eventRouter;
    public final fw0 requestFactory;
    public final kd2 sessionProvider;
    public final kd2 pipelineProvider;
    public final kd2 signalsProvider;
    public final kd2 rendererProvider;
    public final kd2 storageProvider;
    public final kd2 loaderProvider;
    public final kd2 cacheProvider;
    public final kd2 schedulerProvider;
    public final kd2 dispatcherProvider;
    public final kd2 timerProvider;
    public final kd2 networkProvider;
    public final vz0 urlBuilder;
    public final kd2 tokenProvider;
    public final kd2 adapterProvider;
    public final kd2 listenerProvider;
    public final kd2 validatorProvider;
    public final xb0 eventBus;
    public final kd2 viewProvider;
    public final kd2 adRequestProvider;
    public final kd2 policyProvider;
    public final wg0 resolverRegistry;
    public final cd2 contextHolder;
    public final kd2 fetcherProvider;
    public final kd2 reporterProvider;
    public final kd2 scoreProvider;
    public final kd2 limiterProvider;
    public final kd2 controllerProvider;
    public final oh0 formatterHolder;
    public final fb0 headerHolder;
    public final kd2 parserProvider;
    public final ah0 mapperHolder;
    public final ew0 observerHolder;
    public final kd2 watcherProvider;
    public final kd2 listenerAdapterProvider;
    public final no0 scopeHolder;
    public final kd2 loaderPool;
    public final kd2 poolProvider;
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
    public final kd2 workerProvider;
    public final oj0 channelHolder;
    public final o71 relayHolder;
    public final yg0 hookHolder;
    public final rl0 tokenHolder;
    public final br0 timeoutHolder;
    public final lb0 sizeHolder;
    public final xl0 levelHolder;
    public final zg0 gateProvider;
    public final kd2 factoryProvider;
    public final wh0 rendererHolder;
    public final kd2 requestHolder;
    public final kd2 handlerProvider;
    public final kd2 serviceProvider;
    public final kd2 keyProvider;
    public final kd2 bannerProvider;
    public final kd2 groupProvider;
    public final kd2 outputProvider;
    public final kd2 interstitialProvider;
    public final h41 appOpenHolder;
    public final kd2 fallbackProvider;
    public final kd2 guardProvider;
    public final cd2 nullHolder;
    public final jz0 sourceHolder;
    public final mx0 cacheHolder;
    public final kd2 dispatchProvider;
    public final kd2 bundleProvider;
    public final kd2 loggerProvider;
    public final kd2 counterProvider;
    public final kd2 delegateProvider;
    public final kd2 engineProvider;
    public final ze0 decoderHolder;
    public final lc0 encoderHolder;
    public final vg0 auditHolder;
    public final ve0 filterHolder;
    public final bc0 transformHolder;
    public final ci0 sorterHolder;
    public final hh0 matcherHolder;
    public final kd2 probeProvider;
    public final ug0 bufferHolder;
    public final wp0 streamHolder;
    public final pd0 pipeHolder;
    public final yk0 routeHolder;
    public final kd2 callbackProvider2;
    public final th0 pathHolder;
    public final eb0 codecHolder;
    public final al0 queueHolder;
    public final nb0 eventHolder;
    public final kd2 stepProvider;
    public final kd2 sequenceProvider;
    public final kd2 chainProvider;
    public final af0 profileHolder;
    public final xl0 switchHolder;
    public final l90 pingHolder;
    public final kd2 batchProvider;
    public final kd2 registryProvider;
    public final m90 sinkHolder2;
    public final cl0 emptyHolder;
    public final gb0 vaultHolder;
    public final kd2 setProvider;
    public final jc0 limitHolder;
    public final db0 jobHolder;

    /**
     * The parent is dereferenced for many fields (A, u, a0, N, g, h and others), so it must
     * already be fully set up before this constructor runs. A null parent fails with a
     * NullPointerException at the first such read (parent.A), after self and parent have already
     * been stored.
     */
    public ServiceContainer(
            da0 parent,
            q52 qSource,
            p52 pSource,
            m20 mSource,
            o52 oSource,
            vk0 config,
            ai0 context,
            wc1 wcInput,
            ef1 efInput,
            he1 heInput) {
        // Set before anything else because cd2.a(this.self) further down hands this container out
        // while the constructor is still running. Whatever receives it sees a container whose
        // later fields are not yet assigned.
        this.self = this;
        this.parent = parent;
        this.context = context;
        this.config = config;
        this.bridgeProvider = new fi0(context);
        // From here on, a field must be assigned before the statement that passes it on. If a
        // statement is moved above the assignment it depends on, reading this.field yields null
        // rather than a compile error.
        kd2 clockSource = parent.A;
        this.clockProvider = ad2.b(new lb0(clockSource, 4));
        this.executorProvider = ad2.b(q52.g);
        kd2 taskSource = parent.u;
        p90 eventSource = parent.a0;
        // This one i30.f value is shared by taskProvider, eventRouter, checkerTasks, taSpec,
        // cpFuel and yaGather. All of them get the same instance.
        vd0 timerPool = i30.f;
        this.taskProvider = ad2.b(new nt0(taskSource, eventSource, bridgeProvider, executorProvider, timerPool, 0));
        cd2 routeKey = parent.N;
        b90 eventSource2 = parent.g;
        n90 routeSlot = parent.h;
        // One shared logger instance is passed to most of the objects built below.
        zs0 logger = b7.c_2.g;
        this.eventRouter = new sw0(routeKey, eventSource2, routeSlot, bridgeProvider, timerPool, clockProvider, taskProvider);
        requestFactory = new fw0(eventSource2);
        sessionProvider = ad2.b(l20.f);

        b90 pipeSource = parent.g;
        n90 signalBridge = parent.h;
        fi1 consumer = m20.d;
        // Needs requestFactory and sessionProvider, which are assigned just above.
        pipelineProvider = ad2.b(new xs0(pipeSource, requestFactory, signalBridge, consumer, sessionProvider, 0));

        this.signalsProvider = ad2.b(qj.g);

        this.rendererProvider = ad2.b(zs.f);

        int kSize = 2;
        int vSize = ed2.b;
        // The builder is sized to the two entries added below. Adding a renderer entry means
        // raising kSize to match.
        dd2 mapBuilder = new dd2(kSize);
        mapBuilder.l(qi1.SIGNALS, signalsProvider);
        mapBuilder.l(qi1.RENDERER, rendererProvider);
        ed2 additionalProviders = mapBuilder.n();

        ft0 parserSource = new ft0(pipelineProvider, additionalProviders);
        this.storageProvider = ad2.b(new bd0(logger, parserSource, 1));

        int eSize = 2;
        int bSize = id2.c;
        // In every hd2 here, the first argument equals the number of c() calls and the second the
        // number of b() calls. This one has 2 and 0.
        hd2 taskBuilder = new hd2(eSize, 0);
        taskBuilder.c(s_2.d_4);
        taskBuilder.c(w3_2.g);
        id2 tasks = taskBuilder.d();

        kd2 configBridge = parent.o;
        this.loaderProvider = ad2.b(new id0(taskProvider, tasks, configBridge, 1));

        hd2 schedTaskBuilder = new hd2(1, 0);
        schedTaskBuilder.c(o52.g);
        id2 schedTasks = schedTaskBuilder.d();

        this.cacheProvider = ad2.b(new jc0(sessionProvider, 4));
        this.timerProvider = ad2.b(new ah0(schedTasks, cacheProvider, 2));
        this.schedulerProvider = ad2.b(new th0(loaderProvider, logger, timerProvider, 1));

        // parentRef, busRef, checkerParent, mainBusRef, waveEmit, taHome, bundleRef, auditBody,
        // bgWizard, groupParent and fogPipe all alias the same parent. Reads through any of them
        // are reads of parent.
        da0 parentRef = parent;

        kd2 fetchBridge = parentRef.b0;
        cd2 fetchKey = parentRef.N;
        this.dispatcherProvider = ad2.b(new g90(fetchBridge, fetchKey, 2));

        i10 dataStack = new i10(oSource, dispatcherProvider);

        this.networkProvider = ad2.b(q52.h);
        b90 encodeSource = parentRef.g;

        rz0 rendererBridge = new rz0(encodeSource);

        kd2 varBridge = parentRef.n;
        urlBuilder = new vz0(rendererBridge, varBridge);

        y80 handShake = parentRef.c0;
        a01 grad = new a01(urlBuilder, handShake);

        g01 vectorStack = new g01(networkProvider, grad);

        this.tokenProvider = ad2.b(new no0(vectorStack, logger, 1));

        int slotCount = 2;
        int marker = 2;
        // 2 b() calls and 2 c() calls, matching hd2(2, 2). Changing the mix of calls means
        // changing both counts.
        hd2 codecTaskBuilder = new hd2(slotCount, marker);
        codecTaskBuilder.b(storageProvider);
        codecTaskBuilder.c(schedulerProvider);
        codecTaskBuilder.b(dataStack);
        codecTaskBuilder.c(tokenProvider);
        id2 codecTasks = codecTaskBuilder.d();

        ui1 wavePipe = new ui1(codecTasks);

        kd2 channelBridge = parentRef.k;
        this.adapterProvider = ad2.b(new jt0(logger, channelBridge, wavePipe, 1));

        kb0 inspectorBridge = parentRef.i0;
        lc0 inspectorArg = new lc0(inspectorBridge, 0);
        kd2 metricsBridge = parentRef.K;
        lb0 metricsArg = new lb0(metricsBridge, 1);
        // Sized for the two inspector keys below.
        dd2 inspectMap = new dd2(2);
        inspectMap.l("setAppMeasurementNPA", inspectorArg);
        inspectMap.l("setInspectorServerData", metricsArg);
        ed2 inspectGroup = inspectMap.n();

        b90 serverEnv = parentRef.g;
        this.listenerProvider = ad2.b(new j90(context, serverEnv, 1));

        nc0 keyBridge = new nc0(listenerProvider, 0);
        kd2 bridgeSlot = parentRef.h0;
        jc0 bridgeArg = new jc0(bridgeSlot, 0);
        y80 nativeHook = parentRef.c0;
        this.validatorProvider = ad2.b(new bc0(nativeHook, 0));
        y80 revHook = parentRef.c0;
        dc0 revArg = new dc0(revHook, 0);
        b90 fileEnv = parentRef.g;
        mb0 fileArg = new mb0(fileEnv, 1);
        kd2 loadBridge = parentRef.K;
        fc0 loadArg = new fc0(loadBridge, 0);
        kd2 dataBridge = parentRef.K;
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

        da0 busRef = parentRef;

        kd2 cacheStore = busRef.j0;
        kd2 routerSource = busRef.p;
        kd2 storeBridge = busRef.S;
        kd2 coreBridge = busRef.l;
        d41 grooveStack = new d41(cacheStore, routerSource, storeBridge, coreBridge);

        // viewPool is just executorProvider under another name. squareNet further down is the same
        // provider again.
        kd2 viewPool = executorProvider;
        this.viewProvider = ad2.b(new i90(context, viewPool, 1));

        kd2 dataBilling = busRef.o;
        kd2 adapterBus = busRef.R;
        this.adRequestProvider = ad2.b(new ed0(wcInput, dataBilling, grooveStack, viewProvider, adapterBus));

        b90 adSignals = busRef.g;
        p90 adPolicy = busRef.a0;
        this.policyProvider = ad2.b(new g90(adSignals, adPolicy, 3));

        // policyProvider must be assigned first because it is passed in here.
        resolverRegistry = new wg0(pSource, policyProvider, 2);

        contextHolder = cd2.b(efInput);

        this.fetcherProvider = ad2.b(new zg0(pipelineProvider, contextHolder, 3));
        this.reporterProvider = ad2.b(new eh0(fetcherProvider, logger, 2));

        kd2 alarmTask = taskProvider;
        kd2 alarmBill = busRef.u;
        this.scoreProvider = ad2.b(new fh0(alarmTask, alarmBill, 2));

        kd2 alarmLog = busRef.l;
        p90 alarmView = busRef.a0;
        this.limiterProvider = ad2.b(new fd0(cacheProvider, alarmLog, alarmView, 3));

        this.controllerProvider = ad2.b(new jt0(scoreProvider, logger, limiterProvider, 0));

        formatterHolder = new oh0(oSource, dispatcherProvider);
        headerHolder = new fb0(config, 2);

        kd2 squareStack = busRef.K;
        fi0 parserBridge = bridgeProvider;
        kd2 squareNet = viewPool;
        this.parserProvider = ad2.b(new kd0(squareStack, parserBridge, squareNet, 1));

        mapperHolder = new ah0(parserProvider, logger, 1);

        // nimbusStack, callbackPipe and waveS2S all alias listenerProvider, so every consumer
        // shares that one provider.
        kd2 nimbusStack = listenerProvider;
        observerHolder = new ew0(nimbusStack);
        // observerHolder is built on the line above and also goes into mapperProvider and
        // rendererHolder, so those three share one ew0.
        this.watcherProvider = ad2.b(new bd0(nimbusStack, observerHolder, 2));

        this.listenerAdapterProvider = ad2.b(new gh0(adapterProvider, nimbusStack, 4));

        cj0 candleTimer = new cj0(logger, 2);
        kd2 scopeMap = busRef.k;
        scopeHolder = new no0(candleTimer, scopeMap, 2);

        kd2 loaderSource = busRef.o;
        p90 loaderRouter = busRef.a0;
        this.loaderPool = ad2.b(new k10(loaderSource, loaderRouter, bridgeProvider, 1));
        kd2 poolSource = busRef.o;
        this.poolProvider = ad2.b(new h90(poolSource, loaderPool, 2));
        // poolWrapper wraps poolProvider and feeds both factoryHolder and ggBolt.
        poolWrapper = new di0(poolProvider);

        kd2 factoryCache = busRef.t;
        factoryHolder = new l81(poolWrapper, factoryCache, poolProvider, policyProvider, bridgeProvider, taskProvider);

        kd2 builderCache = busRef.e0;
        b90 builderEnv = busRef.g;
        kd2 builderView = busRef.Z;
        builderHolder = new o71(builderCache, bridgeProvider, builderEnv, builderView, 0);

        kd2 helperPipe = busRef.o;
        helperHolder = new zg0(helperPipe, bridgeProvider, 5);

        // Size 1 for the single c() call.
        hd2 checkerTaskBuilder = new hd2(1, 0);
        checkerTaskBuilder.c(timerPool);
        id2 checkerTasks = checkerTaskBuilder.d();
        da0 checkerParent = busRef;

        b90 checkerEnv = checkerParent.g;
        checkerHolder = new hd0(logger, checkerEnv, checkerTasks, 3);

        kd2 statePool = checkerParent.q;
        kd2 stateWarden = checkerParent.B;
        kd2 stateHeat = checkerParent.f0;
        stateHolder = new v71(statePool, stateWarden, stateHeat);

        kd2 callbackPipe = listenerProvider;
        callbackProvider = new hh0(callbackPipe, logger, 4);

        flagHolder = new ui0(checkerTasks, 1);

        bi0 providerCortex = new bi0(context);
        providerHolder = new rf0(providerCortex, 3);

        b90 fhEmail = checkerParent.g;
        initHolder = new fh0(fhEmail, logger, 3);

        mapperProvider = new ah0(observerHolder, watcherProvider, 4);
        sinkHolder = new dc0(contextHolder, 3);

        fi0 wmNeural = bridgeProvider;
        n90 wmCore = checkerParent.h;
        p90 wmRouter = checkerParent.a0;
        gateHolder = new wm0(logger, wmNeural, wmCore, wmRouter, 1);

        b90 ysPipe = checkerParent.g;
        trackerHolder = new ys0(logger, ysPipe, 1);

        kd2 workerEmail = checkerParent.O;
        b90 workerConfig = checkerParent.g;
        workerProvider = ad2.b(new af0(workerEmail, workerConfig, logger, 3));

        channelHolder = new oj0(workerProvider, logger, 2);

        b90 relayConfig = checkerParent.g;
        n90 relayAnatomy = checkerParent.h;
        f90 relayPolicy = checkerParent.J;
        relayHolder = new o71(logger, relayConfig, relayAnatomy, relayPolicy, 1);

        b90 hookEmail = checkerParent.g;
        hookHolder = new yg0(logger, hookEmail, 5);

        tokenHolder = new rl0(logger, 2);

        kd2 brPipe = checkerParent.C;
        b90 brEmail = checkerParent.g;
        timeoutHolder = new br0(brPipe, logger, brEmail, 1);

        sizeHolder = new lb0(logger, 3);

        kd2 xlHeat = checkerParent.h0;
        levelHolder = new xl0(xlHeat, 1);

        kd2 zgView = checkerParent.Z;
        gateProvider = new zg0(logger, zgView, 6);

        this.factoryProvider = ad2.b(new jc0(busRef.q, 5));

        kd2 taSquare = busRef.k;
        kd2 taTomb = busRef.s;
        kd2 taSinkhole = checkerParent.q;
        kd2 taWire = busRef.y;
        ta1 taSpec = new ta1(taSquare, timerPool, taTomb, listenerProvider, bridgeProvider, factoryProvider, taSinkhole, taWire);

        b90 ihEmail = checkerParent.g;
        ih0 ihPacket = new ih0(logger, ihEmail, 2);

        cd2 mbKey = cd2.b(heInput);
        mb0 mbVault = new mb0(mbKey, 4);

        kd2 ghSource = sessionProvider;
        kd2 ghApp = executorProvider;
        gh0 ghStack = new gh0(ghSource, ghApp, 5);

        kd2 cpPipe = checkerParent.D;
        cp0 cpFuel = new cp0(logger, cpPipe, bridgeProvider, timerPool, 2);

        kd2 chHeat = checkerParent.K;
        ch0 chTap = new ch0(logger, chHeat, 4);

        kd2 yaAsset = checkerParent.k;
        cd2 yaChain = checkerParent.N;
        ya1 yaGather = new ya1(yaAsset, timerPool, listenerProvider, bridgeProvider, yaChain);

        h90 bridgeHub = new h90(logger, bridgeProvider, 3);

        b90 ghostEmail = checkerParent.g;
        kd2 ghostGrid = checkerParent.Z;
        kd2 ghostSquare = checkerParent.k;
        i81 ghostHandler = new i81(ghostEmail, ghostGrid, ghostSquare, logger, 0);

        kd2 ldBridge = checkerParent.Y;
        ld0 ldBolt = new ld0(logger, bridgeProvider, ldBridge, 1);

        b90 emChain = checkerParent.g;
        em0 emNode = new em0(emChain, 2);

        b90 maEmail = checkerParent.g;
        n90 maBelly = checkerParent.h;
        ma1 maSpring = new ma1(maEmail, bridgeProvider, maBelly);

        pd0 pdStorm = new pd0(logger, 3);

        // 30 + 6 = 36, the number of c() calls below; the 1 is for the single b() call on
        // scopeHolder. Adding or removing an entry means adjusting these counts.
        hd2 neutronTasks = new hd2(30 + 6, 1);
        neutronTasks.b(scopeHolder);
        neutronTasks.c(factoryHolder);
        neutronTasks.c(builderHolder);
        neutronTasks.c(helperHolder);
        neutronTasks.c(checkerHolder);
        neutronTasks.c(stateHolder);
        neutronTasks.c(callbackProvider);
        neutronTasks.c(flagHolder);
        neutronTasks.c(providerHolder);
        neutronTasks.c(initHolder);
        neutronTasks.c(mapperProvider);
        neutronTasks.c(sinkHolder);
        neutronTasks.c(gateHolder);
        neutronTasks.c(trackerHolder);
        neutronTasks.c(channelHolder);
        neutronTasks.c(relayHolder);
        // These two entries come straight from the parent rather than from this container.
        neutronTasks.c(parent.e0);
        neutronTasks.c(hookHolder);
        neutronTasks.c(parent.g0);
        neutronTasks.c(tokenHolder);
        neutronTasks.c(timeoutHolder);
        neutronTasks.c(sizeHolder);
        neutronTasks.c(levelHolder);
        neutronTasks.c(gateProvider);

        neutronTasks.c(taSpec);
        neutronTasks.c(ihPacket);
        neutronTasks.c(mbVault);
        neutronTasks.c(ghStack);
        neutronTasks.c(cpFuel);
        neutronTasks.c(chTap);
        neutronTasks.c(yaGather);
        neutronTasks.c(bridgeHub);
        neutronTasks.c(ghostHandler);
        neutronTasks.c(ldBolt);
        neutronTasks.c(emNode);
        neutronTasks.c(maSpring);
        neutronTasks.c(pdStorm);
        id2 neutronFleet = neutronTasks.d();

        da0 mainBusRef = parentRef;

        b90 mainSource = mainBusRef.g;
        kd2 mainPipe = mainBusRef.S;
        // finalInit takes the 36-entry neutronFleet, so every object in that list has to exist
        // before this line.
        ob1 finalInit = new ob1(mainSource, neutronFleet, clockProvider, mainPipe);

        n90 rendererSource = mainBusRef.h;
        y80 batchMap = mainBusRef.c0;
        // Depends on adapterProvider, observerHolder, requestFactory, watcherProvider,
        // listenerAdapterProvider, sessionProvider, finalInit and bridgeProvider, all assigned
        // above.
        rendererHolder = new wh0(adapterProvider, rendererSource, observerHolder, requestFactory, watcherProvider, listenerAdapterProvider, batchMap, sessionProvider, finalInit, bridgeProvider);

        b90 feastEmail = mainBusRef.g;
        y80 feastMap = mainBusRef.c0;
        e01 feastFactory = new e01(feastEmail, rendererHolder, networkProvider, urlBuilder, feastMap);

        y80 serviceBatch = mainBusRef.c0;
        jp0 serviceBolt = new jp0(feastFactory, serviceBatch, 2);
        // handlerProvider is also consumed by batchProvider near the end, so it must stay above
        // that.
        this.handlerProvider = ad2.b(serviceBolt);
        o90 serviceCello = new o90(handlerProvider, logger, 2);
        this.serviceProvider = ad2.b(serviceCello);

        // 5 c() calls and 2 b() calls below, matching hd2(5, 2).
        hd2 bannerTasks = new hd2(5, 2);
        bannerTasks.c(resolverRegistry);
        bannerTasks.c(reporterProvider);
        bannerTasks.c(controllerProvider);
        bannerTasks.b(formatterHolder);
        bannerTasks.b(headerHolder);
        bannerTasks.c(mapperHolder);
        bannerTasks.c(serviceProvider);
        id2 bannerGroup = bannerTasks.d();

        // bannerProvider must exist before appOpenHolder, which takes it as an argument.
        i90 bannerVelvet = new i90(config, bannerGroup, 2);
        this.bannerProvider = ad2.b(bannerVelvet);
        ei0 ggCrash = new ei0(context);
        this.keyProvider = ad2.b(o52.h);

        da0 groupParent = mainBusRef;

        n90 groupBridge = groupParent.h;
        kd2 groupPipe = groupParent.t;
        kd2 groupStack = groupParent.o;
        kd2 groupCTV = groupParent.O;
        // Needs adRequestProvider, poolWrapper, listenerProvider and keyProvider to be assigned
        // already.
        wq0 ggBolt = new wq0(adRequestProvider, groupBridge, poolWrapper, groupPipe, listenerProvider, ggCrash, keyProvider, groupStack, groupCTV, 2);
        this.groupProvider = ad2.b(ggBolt);

        // Passes the half-built container on. It reaches waveSocket, fieldStack and appOpenBridge
        // below.
        cd2 waveMagnet = cd2.a(this.self);
        kd2 waveS2S = listenerProvider;
        z11 waveSocket = new z11(waveS2S, waveMagnet);

        a51 waveBounce = new a51(factoryProvider);
        kd2 waveBelly = adapterProvider;
        da0 waveEmit = mainBusRef;
        kd2 waveBracket = waveEmit.d0;

        wd0 waveRender = new wd0(waveBelly, waveBracket, waveSocket, waveBounce, 0);

        b90 fallEmail = waveEmit.g;
        kd2 fallPipe = waveEmit.k;
        eb0 fallCache = waveEmit.k0;
        this.fallbackProvider = ad2.b(new fk(fallEmail, fallPipe, fallCache, clockProvider, 0));

        ce0 outCache = waveEmit.u0;
        fc0 outSink = new fc0(outCache, 1);

        kd2 outChain = waveEmit.O;
        n90 outBridge = waveEmit.h;
        db0 outArena = waveEmit.P;
        kd2 outOpt = waveEmit.T;
        this.outputProvider = ad2.b(new ns0(waveS2S, outChain, fallbackProvider, outBridge, outArena, pipelineProvider, outSink, outOpt));

        kd2 fieldSource = waveEmit.m;
        n90 fieldGate = waveEmit.h;
        kd2 fieldOpt = waveEmit.T;
        u11 fieldStack = new u11(waveMagnet, waveS2S, fieldSource, outputProvider, bridgeProvider, fieldGate, fieldOpt);

        gi0 aasTomb = new gi0(context);
        zk0 aasArena = new zk0(config);
        cd2 aasTap = waveEmit.N;
        u31 aasJuicer = new u31(aasTap, aasTomb, aasArena, adRequestProvider, viewProvider);

        wp0 appOpenBridge = new wp0(waveS2S, waveMagnet, 1);
        kd2 appOpenCache = waveEmit.d0;
        kd2 appOpenImage = waveEmit.l0;
        g51 appOpenStack = new g51(waveBelly, appOpenCache, appOpenImage, appOpenBridge);

        // App-open interstitial renderers keyed by renderer type
        dd2 waveMap = new dd2(4);
        waveMap.l("RtbRendererAppOpenInterstitial", waveRender);
        waveMap.l("FirstPartyRendererAppOpenInterstitial", fieldStack);
        waveMap.l("RecursiveRendererAppOpenInterstitial", aasJuicer);
        waveMap.l("ThirdPartyRendererAppOpenInterstitial", appOpenStack);
        ed2 waveParts = waveMap.n();
        bc0 musicBrain = new bc0(waveParts, 1);
        this.interstitialProvider = ad2.b(musicBrain);

        da0 bgWizard = waveEmit;

        b90 bgMind = bgWizard.g;
        kd2 bgPipe = bgWizard.R;
        kd2 bgCCTV = bgWizard.k;
        // Must follow bannerProvider, groupProvider and interstitialProvider, because all three
        // are constructor arguments here.
        appOpenHolder = new h41(bgMind, adapterProvider, adRequestProvider, bannerProvider, groupProvider, bgPipe, interstitialProvider, bgCCTV, viewProvider, clockProvider);

        wg0 rgVirus = new wg0(qSource, poolProvider, 0);
        kd2 rgPipe = fetcherProvider;
        this.requestHolder = ad2.b(new ys0(rgPipe, logger, 0));

        // Size 2 for the two c() calls.
        hd2 guardTasks = new hd2(2, 0);
        guardTasks.c(rgVirus);
        guardTasks.c(requestHolder);
        id2 guardGroup = guardTasks.d();

        this.guardProvider = ad2.b(new lb0(guardGroup, 2));

        nullHolder = cd2.b(null);
        da0 taHome = waveEmit;

        b90 taPipe = taHome.g;
        zw0 taPinky = new zw0(taPipe);
        u90 taLoyalty = taHome.n0;
        jz0 taCommand = new jz0(taLoyalty);
        // sourceHolder is assigned here so that taBreak and skitZone below can read it.
        this.sourceHolder = taCommand;

        b90 taPlan = taHome.g;
        k90 taPolicy = taHome.m0;
        kd2 taToken = taHome.o0;
        kd2 taVerse = taHome.A;
        wy0 taBreak = new wy0(taPlan, taPolicy, sourceHolder, taToken, taVerse);

        kd2 taMargin = waveEmit.A;
        b90 taHeat = waveEmit.g;
        n90 taView = waveEmit.h;
        this.cacheHolder = new mx0(taPinky, taBreak, taMargin, taHeat, taView);

        gw0 lookupGateway = new gw0(listenerProvider);
        bw0 lookupBridge = new bw0(lookupGateway, taBreak);
        b90 networkEnv = taHome.g;
        kd2 networkChannel = taHome.k;
        ow0 networkAdapter = new ow0(networkEnv, bridgeProvider, lookupBridge, networkChannel, networkProvider, clockProvider);
        // Adapters keyed by adapter name
        fd2 adapterMapBuilder = new fd2();
        adapterMapBuilder.l("Network", networkAdapter);
        gd2 adapterMap = adapterMapBuilder.m();

        // poolAdapter uses qSource and poolProvider, the same pair passed to rgVirus above.
        a20 poolAdapter = new a20(qSource, poolProvider);

        this.dispatchProvider = ad2.b(new hh0(fetcherProvider, logger, 2));

        da0 bundleRef = waveEmit;

        b90 bundleEmail = bundleRef.g;
        n90 bundleBelly = bundleRef.h;
        y80 bundleMap = bundleRef.c0;
        kd2 bundleSpi = bundleRef.B;
        kd2 bundleVerse = bundleRef.A;
        this.bundleProvider = ad2.b(new mh0(bundleEmail, bridgeProvider, bundleBelly, bundleMap, bundleSpi, bundleVerse));

        this.loggerProvider = ad2.b(new te0(mSource, bundleProvider, 1));

        this.counterProvider = ad2.b(new af0(scoreProvider, logger, limiterProvider, 2));

        jt0 counterStack = new jt0(oSource, dispatcherProvider);

        z80 auditBrain = new z80(config, 1);

        zg0 auditHand = new zg0(parserProvider, logger, 4);

        da0 auditBody = waveEmit;

        b90 auditFeet = auditBody.g;
        kd2 auditEyes = auditBody.C;
        bx0 deathTap = new bx0(auditFeet, auditEyes);

        this.delegateProvider = ad2.b(new hh0(deathTap, logger, 3));

        // 6 c() calls and 2 b() calls below, matching hd2(6, 2).
        hd2 deathGroup = new hd2(6, 2);
        deathGroup.c(poolAdapter);
        deathGroup.c(dispatchProvider);
        deathGroup.c(loggerProvider);
        deathGroup.c(counterProvider);
        deathGroup.b(counterStack);
        deathGroup.b(auditBrain);
        deathGroup.c(auditHand);
        deathGroup.c(delegateProvider);
        id2 deathBilling = deathGroup.d();

        // deathCrown is shared by deathWand and skitEngine, so both see the same vj0.
        vj0 deathCrown = new vj0(deathBilling);
        ex0 deathWand = new ex0(adapterMap, deathCrown);

        // fogPipe is the constructor's parent again, read directly rather than through an alias.
        da0 fogPipe = parent;
        b90 fogUnholy = fogPipe.g;
        kd2 fogDark = fogPipe.k;

        iy0 fogMist = new iy0(fogUnholy, fogDark);

        wx0 fogToken = new wx0(fogMist);
        kd2 fogSigil = adapterProvider;
        ay0 fogDust = new ay0(fogToken, fogSigil);

        b90 skitPipe = fogPipe.g;
        kd2 skitLoyalty = fogPipe.k;
        gy0 skitMind = new gy0(skitPipe, skitLoyalty);

        da0 skitBody = fogPipe;
        b90 skitPinky = skitBody.g;
        ba0 skitPlan = skitBody.p0;
        ca0 skitBrain = skitBody.q0;
        cz0 skitZone = new cz0(skitPinky, skitPlan, skitBrain, sourceHolder);

        qx0 skitQueue = new qx0(skitMind, skitZone);

        n90 skitBridge = skitBody.h;
        kd2 skitVerse = skitBody.A;
        b90 skitEnv = skitBody.g;
        ey0 skitEngine = new ey0(deathCrown, skitQueue, fogSigil, bridgeProvider, skitBridge, skitVerse, clockProvider, skitEnv);

        // engineProvider takes thirteen of the objects built above, including appOpenHolder,
        // guardProvider, nullHolder, cacheHolder, rendererHolder, deathWand and skitEngine.
        // Because of that it has to come after all of them.
        this.engineProvider = ad2.b(new tg0(eventRouter, bridgeProvider, fogSigil, eventBus, appOpenHolder, guardProvider, nullHolder, cacheHolder, rendererHolder, deathWand, viewProvider, fogDust, skitEngine));

        // washFront is dispatcherProvider under another name. Every holder below that takes
        // washFront shares it.
        kd2 washFront = dispatcherProvider;
        this.decoderHolder = new ze0(oSource, washFront, 2);

        this.encoderHolder = new lc0(config, 2);

        // nullAssets is poolProvider itself, despite the name.
        kd2 nullAssets = poolProvider;
        this.auditHolder = new vg0(qSource, nullAssets, 0);

        this.filterHolder = new ve0(oSource, washFront, 1);

        this.transformHolder = new bc0(config, 3);

        this.sorterHolder = new ci0(context);

        this.matcherHolder = new hh0(qSource, nullAssets);

        // spinFactory is fetcherProvider. probeProvider, callbackProvider2 and sequenceProvider
        // all build on it.
        kd2 spinFactory = fetcherProvider;
        this.probeProvider = ad2.b(new fh0(spinFactory, logger, 1));

        this.streamHolder = new wp0(washFront);

        this.pipeHolder = new pd0(config, 4);

        this.routeHolder = new yk0(config, 0);

        this.bufferHolder = new ug0(qSource, nullAssets, 0);

        this.callbackProvider2 = ad2.b(new jp0(spinFactory, logger, 1));

        this.pathHolder = new th0(oSource, washFront);

        this.codecHolder = new eb0(config, 1);

        this.queueHolder = new al0(config, 0);

        this.eventHolder = new nb0(config, 5);

        this.stepProvider = ad2.b(new ih0(qSource, nullAssets));

        this.sequenceProvider = ad2.b(new gh0(spinFactory, logger, 2));

        this.chainProvider = ad2.b(new kt0(scoreProvider, limiterProvider));

        this.profileHolder = new af0(oSource, washFront);

        this.switchHolder = new xl0(config, 3);

        this.pingHolder = new l90(config, 1);

        this.batchProvider = ad2.b(new ch0(handlerProvider, logger, 3));

        kt0 registryTap = new kt0(oSource, washFront);
        e90 registryClock = new e90(config, 1);

        // No c() calls and 2 b() calls, matching hd2(0, 2).
        hd2 registryGroup = new hd2(0, 2);
        registryGroup.b(registryTap);
        registryGroup.b(registryClock);
        id2 registryFleet = registryGroup.d();

        pd0 registryCrown = new pd0(registryFleet, 1);

        this.registryProvider = ad2.b(registryCrown);

        this.sinkHolder2 = new m90(config, 2);

        this.emptyHolder = new cl0();

        this.vaultHolder = new gb0(config, 1);

        wk0 setBrain = new wk0(config, 0);

        // No c() calls and 1 b() call, matching hd2(0, 1).
        hd2 setGroup = new hd2(0, 1);
        setGroup.b(setBrain);
        id2 setFleet = setGroup.d();

        nc0 setCrown = new nc0(setFleet, 1);

        this.setProvider = ad2.b(setCrown);

        this.limitHolder = new jc0(config, 6);

        this.jobHolder = new db0(config, 2);
    }

    @Override
    public final AppComponent2 createSession(ip1 lifecycleStateProvider, pm0 rendererConfig, td0 renderRequest) {
        // Builds a new AppComponent2 on every call; nothing is cached here. The session receives
        // both this container and its parent.
        return new AppComponent2(parent, self, lifecycleStateProvider, rendererConfig, renderRequest);
    }

    @Override
    public final sg0 getSignalsHolder() {
        // The cast to sg0 throws ClassCastException if engineProvider yields another type.
        return (sg0) engineProvider.zzb();
    }

    @Override
    public final mi0 getConfigService() {
        // The cast to mi0 throws ClassCastException if bannerProvider yields another type.
        return (mi0) bannerProvider.zzb();
    }

    @Override
    public final xe1 getStorage() {
        // Reads config.o on each call rather than through a provider.
        return config.o;
    }

    @Override
    public final qg1 getAppContext() {
        // The local variable shadows the field, which is why the field is reached as this.context.
        qg1 context = this.context.b;
        ue_2.i(context);
        return context;
    }

    @Override
    public final nj1 getNetworkClient() {
        // Returns what clockProvider yields, cast to nj1. The cast throws ClassCastException if
        // the value is of another type.
        return (nj1) clockProvider.zzb();
    }
}
