package theme.shape

import fragments.BaseStoreFragment

/** The store hub's wallpaper tab. */
class WallpaperFragment : BaseStoreFragment()
