package fragments

import androidx.fragment.app.Fragment

/** A tab of the store hub. */
open class BaseStoreFragment : Fragment()
