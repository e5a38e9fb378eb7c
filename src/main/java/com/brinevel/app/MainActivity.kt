package com.brinevel.app

import androidx.appcompat.app.AppCompatActivity

/** The home screen that Login opens once the agent is signed in. */
class MainActivity : AppCompatActivity()
