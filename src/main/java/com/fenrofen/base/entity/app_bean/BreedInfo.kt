/*
 * Serializable breed entry with a name, a display name and an optional PetBreed, all nullable.
 */
package com.fenrofen.base.entity.app_bean

import com.fenrofen.sdk.bean.PetBreed
import java.io.Serializable

class BreedInfo : Serializable {
    var breedName: String? = null
    var breedDisplayName: String? = null
    var petBreed: PetBreed? = null
}
