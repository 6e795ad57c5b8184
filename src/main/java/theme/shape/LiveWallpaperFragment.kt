package theme.shape

import fragments.BaseStoreFragment

/** The store hub's live wallpaper tab. */
class LiveWallpaperFragment : BaseStoreFragment()
