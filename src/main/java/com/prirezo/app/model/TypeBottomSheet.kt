package com.prirezo.app.model

/**
 * None is kept apart from Default, which is the sheet for home before login.
 */
enum class TypeBottomSheet {
    None,
    Default, //cho bottomsheet khi home chưa đăng nhập
    FindFlightHotel, //find chuyến bay/khách sạn
    ManagerFlight, // quản lý chuyến bay
    Club, // câu lạc bộ giờ vàng
    Luggage, //Ký gửi hành lý
    Gift, // mua tặng
    UserCompany, //tài khoản công ty - chỉ dành cho công ty
    Introduce, //giới thiệu
    News, // tin tức khuyến mãi
    Wallet, // ví
    Notification, // thông báo
    Contact,// liên hệ
    Policy, // chính sách
    FAQ,// hỏi đáp
    PromotionCompany,// ưu đãi , khuyến mại của công ty - chỉ dành cho công ty
    Setting; // cài đặt
}
