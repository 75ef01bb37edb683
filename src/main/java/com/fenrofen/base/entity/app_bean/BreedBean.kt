/*
 * Groups breed entries under a first-letter key. addBreed appends the breed to the group whose
 * firstLetter equals the key. The first time a key appears, it creates that group and records the
 * key in initialsNames, so both lists keep one entry per key in insertion order. breedInfo must be
 * non-null, or the !! assertions throw.
 */
package com.fenrofen.base.entity.app_bean

class BreedBean{
    var breedGroupList: MutableList<BreedGroup> = mutableListOf()
    var initialsNames:MutableList<String> = mutableListOf()


    fun addBreed(alifName:String,breedInfo:BreedInfo?){
        if(breedGroupList == null){
            breedGroupList = arrayListOf()
            initialsNames = arrayListOf()
            initialsNames.add(alifName)
            BreedGroup().apply {
                firstLetter= alifName
                if(breeds != null){
                    breeds.add(breedInfo!!)
                }else{
                    breeds = arrayListOf()
                    breeds.add(breedInfo!!)
                }
            }.let {
                breedGroupList.add(it)
            }

        }else{
            // Unseen key: record it and start a new group holding just this breed.
            if(!initialsNames.contains(alifName)){
                initialsNames.add(alifName)

                breedGroupList.add(BreedGroup().apply {
                    firstLetter = alifName
                    if(breeds != null){
                        breeds.add(breedInfo!!)
                    }else{
                        breeds = arrayListOf()
                        breeds.add(breedInfo!!)
                    }
                })
            }else{
                // Known key: since keys are unique, exactly one group matches and receives the
                // breed.
                for (breedGroup in breedGroupList) {
                    if(breedGroup.firstLetter.equals(alifName)){
                        breedGroup.breeds.add(breedInfo!!)
                    }
                }

            }

        }
    }
}
