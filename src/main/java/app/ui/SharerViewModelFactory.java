/*
 * Builds view models for the sharing screens from dependencies injected once. The constructor
 * passes every argument to Preconditions2.requireArgument with its own label, then stores seven of
 * them. create compares the requested class against four known types in turn and constructs the
 * matching one from a subset of the stored fields. Any other class throws IllegalArgumentException
 * with the class name appended.
 */
package app.ui;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import javax.inject.Inject;

public final class SharerViewModelFactory implements ViewModelFactory {
    public final BulkDataUtil bulkDataUtil;
    public final DateSource profileStore;
    public final ThreadPools imageLoader;
    public final SessionStore sessionManager;
    public final Navigator resourceProvider;
    public final IxsaLorController navigator;
    public final ApiClient repository;

    @Inject
    public SharerViewModelFactory(ApiClient repository, SensorSyncRepository sensorSyncRepository, SessionStore sessionManager, DateSource profileStore, ThreadPools imageLoader, BulkDataUtil bulkDataUtil, Navigator resourceProvider, IxsaLorController navigator) {
        // Each label below is derived from one or two run-time values combined with fixed masks,
        // and the checks run in parameter order.
        short repositorySeed = (short)(IntSource.get() ^ 0x4837);
        int repositoryConstant = IntSource.get();
        // Because 2567 equals 0xa07, the second argument is the IntSource value XOR 0xa07,
        // truncated to 16 bits.
        Preconditions2.requireArgument(repository, CharTransformer.transformText("", repositorySeed, (short)(~2567 & repositoryConstant | ~repositoryConstant & 0xa07)));
        int syncSeedSource = RandomSource.get();
        short syncSeed = (short)(~11269 & syncSeedSource | ~syncSeedSource & 0x2c05);
        int[] syncLabelChars = new int["".length()];
        CharCursor syncLabelIterator = new CharCursor("");
        int syncLabelLength = 0;
        while (syncLabelIterator.hasNext()) {
            int ch = syncLabelIterator.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.KEYS;
            // The key is picked by position modulo the key table length, so keys repeat once the
            // label is longer than the table.
            short key = keys[syncLabelLength % keys.length];
            int offset = syncSeed + syncSeed + syncLabelLength;
            // The added shift is key XOR (twice the seed plus position). At position 0 that is
            // keys[0] XOR 2 × seed.
            syncLabelChars[syncLabelLength] = mapper.fromCode((key ^ offset) + code);
            syncLabelLength++;
        }
        Preconditions2.requireArgument(sensorSyncRepository, new String(syncLabelChars, 0, syncLabelLength));
        int sessionConstant = Constants.get();
        Preconditions2.requireArgument(sessionManager, KeyTable.decodeTag("", (short)(~-638 & sessionConstant | ~sessionConstant & ~0x27d)));
        int profileConstant = MaskSource.get();
        Preconditions2.requireArgument(profileStore,
                CharShifter.shift("", (short)((profileConstant | 0x44a3) & (~profileConstant | ~17571)),
                (short)(MaskSource.get() ^ 0x484e)));
        int imageSeed = SeedSource.get();
        int imageStep = SeedSource.get();
        Preconditions2.requireArgument(imageLoader,
                CharMixer.mix("", (short)((imageSeed | 0x2f4b) & (~imageSeed | ~12107)),
                (short)((imageStep | 0x181f) & (~imageStep | ~6175))));
        int bulkConstant = ConstantSource.get();
        Preconditions2.requireArgument(bulkDataUtil, CharRotator.rotate("", (short)((bulkConstant | 0xfffffab6) & (~bulkConstant | ~-1354))));
        int resourceConstant = RandomSource.get();
        Preconditions2.requireArgument(resourceProvider,
                KeyTable.decodeLabel("",
                (short)((resourceConstant | 0x4f3c) & (~resourceConstant | ~20284))));
        short navigatorSeed = (short)(ShiftSource.get() ^ 0xffffc422);
        int navigatorConstant = ShiftSource.get();
        Preconditions2.requireArgument(navigator,
                StringDecoder.decodeString("", navigatorSeed,
                (short)((navigatorConstant | 0xffffa5fe) & (~navigatorConstant | ~-23042))));
        // Fields are assigned only after every check has run, so a failing check throws before any
        // field is set.
        this.repository = repository;
        this.sessionManager = sessionManager;
        this.profileStore = profileStore;
        this.imageLoader = imageLoader;
        this.bulkDataUtil = bulkDataUtil;
        this.resourceProvider = resourceProvider;
        this.navigator = navigator;
    }

    @Override
    public <T extends BaseViewModel> T create(Class<T> modelClass) {
        // modelClass is checked first, so every comparison below works on the argument as given.
        Preconditions2.requireArgument(modelClass, KeyTable.decodeKey("", (short)(ConstantSource.get() ^ 0xffffc59b)));
        BaseViewModel viewModel;
        // The classes are tried in this order. Each branch passes a different subset of fields:
        // SharerViewModel, for example, gets only sessionManager, bulkDataUtil and
        // resourceProvider.
        if (Preconditions2.equal(modelClass, SyncViewModel.class)) {
            viewModel = new SyncViewModel(this.profileStore, this.sessionManager, this.resourceProvider, this.navigator);
        } else if (Preconditions2.equal(modelClass, SharerDetailViewModel.class)) {
            viewModel = new SharerDetailViewModel(this.profileStore, this.imageLoader, this.sessionManager, this.navigator);
        } else if (Preconditions2.equal(modelClass, SharingViewModel.class)) {
            viewModel = new SharingViewModel(this.repository, this.sessionManager, this.bulkDataUtil, this.resourceProvider);
        } else if (Preconditions2.equal(modelClass, SharerViewModel.class)) {
            viewModel = new SharerViewModel(this.sessionManager, this.bulkDataUtil, this.resourceProvider);
        } else {
            String name = modelClass.getName();
            int constant = Constants.get();
            // The (c | m) & (~c | ~m) form reduces to c XOR m, here with m equal to 0xffffd7b5.
            short seed = (short)((constant | 0xffffd7b5) & (~constant | ~-10315));
            int[] messageChars = new int["".length()];
            CharCursor messageIterator = new CharCursor("");
            int messageLength = 0;
            while (messageIterator.hasNext()) {
                int ch = messageIterator.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.toCode(ch);
                // Seed plus position is added to each code, so position 4 moves up by seed + 4.
                messageChars[messageLength] = mapper.fromCode(seed + messageLength + code);
                messageLength++;
            }
            // Preconditions2.concat appends the requested class's name to the built label, so the
            // exception identifies the unsupported type.
            String message = Preconditions2.concat(new String(messageChars, 0, messageLength), (Object) name);
            throw new IllegalArgumentException(message);
        }

        // The cast is unchecked. It matches T because each branch constructs exactly the class
        // tested in its condition.
        return (T) viewModel;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Only the id leaving remainder 862 reaches create, with args[0] taken as the Class to
        // build.
        switch (id % (0x119c49ba ^ IntSource.get())) {
            case 862:
                return create((Class) args[0]);
            default:
                return null;
        }
    }
}
