package dao

// The DAO of the drink database; gartador.DrinkRecordRepository is its implementation.
typealias DrinkDao = gartador.DrinkRecordRepository
