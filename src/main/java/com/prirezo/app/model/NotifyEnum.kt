package com.prirezo.app.model

/**
 * Each kind carries a lowercase string in value, apart from its constant name.
 */
enum class NotifyEnum(val value: String){
    Promotion("promotion"), //Nội dung quảng bá
    Policy("policy"), // Chính sách
    Other("other"); //Khác - bao gồm các thông báo thông thường
}
