package com.prirezo.app.model

/**
 * Fail, Error and Network are three separate failure outcomes.
 */
enum class StateData {
    None, //chưa có thao tác
    Loading, //loading
    Ok, //hoàn thành
    Fail, //khong thành công có phản hồi
    Error, //lỗi từ server
    Network //lỗi mạng
}
