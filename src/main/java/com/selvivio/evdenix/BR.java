package com.selvivio.evdenix;

/**
 * DataBinder class used to access BR ID's.
 *
 * <p>This class provides access to ids that are used to map layout variables
 * to binding classes.</p>
 */
public class BR {
    /**
     * 0 is reserved as the id meaning "all properties"; the real variable ids start at 1 and must
     * match InnerBrLookup in DataBinderMapperImpl.
     */
    public static final int _all = 0;
    public final static int addEditBikeViewModel = 1;
    public final static int componentViewModel = 2;
    public final static int enhancedModeViewModel = 3;
    public final static int fwPublicViewModel = 4;
    public final static int fwUpdatingViewModel = 5;
    public final static int langaugeSelectViewModel = 6;
    public final static int microAdjustViewModel = 7;
    public final static int multishiftViewModel = 8;
}
