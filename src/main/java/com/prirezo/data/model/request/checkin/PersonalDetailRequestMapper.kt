/*
 * Copies the personal-detail fields of an AddRegulatoryParam into a PersonalDetailRequest.
 */
package com.prirezo.data.model.request.checkin

import com.prirezo.data.model.request.RequestMapper2
import booking.param.AddRegulatoryParam

class PersonalDetailRequestMapper :
RequestMapper2<AddRegulatoryParam,PersonalDetailRequest>{
    /**
     * A NameRequest is always built, even if both names are null, so name is never null here.
     */
    override fun mapToRequest(param: AddRegulatoryParam): PersonalDetailRequest {
       return PersonalDetailRequest(birthDate = param.birthDate, birthPlace = param.birthPlace,
           gender = param.gender, nationalityCode = param.nationalityCode,name = NameRequest(firstName = param.firstName, lastName = param.lastName))
    }
}
