package app.ui2


